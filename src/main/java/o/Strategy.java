package o;

/**
 * The strategy DataFrameHolder hands out.
 */
public interface Strategy {
}
