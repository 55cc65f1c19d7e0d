package o;

/**
 * A call run through an InterceptorChain.
 */
public interface ChainCall {
}
