package o;

/**
 * A single yes/no check that takes no arguments.
 */
public interface FeatureFlag {
   boolean isEnabled();
}
