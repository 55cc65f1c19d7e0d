package o;

/**
 * An entry of ProfileData's divider list.
 */
public class DividerItem {
}
