package o;

/**
 * A ChainDelegate that runs the whole chain itself.
 */
public interface InterceptingDelegate extends ChainDelegate {
    ChainResponse executeChain(CallChain chain) throws Exception;
}
