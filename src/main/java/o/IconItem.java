package o;

/**
 * An entry of ProfileData's icon list.
 */
public class IconItem {
}
