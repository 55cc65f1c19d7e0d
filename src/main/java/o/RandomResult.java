package o;

/**
 * What a RandomFactory builds from a Random.
 */
public interface RandomResult {
}
