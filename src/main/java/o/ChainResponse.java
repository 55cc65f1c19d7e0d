package o;

/**
 * The response a ChainDelegate gives for a call.
 */
public interface ChainResponse {
}
