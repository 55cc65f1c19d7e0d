package o;

/**
 * Runs the calls of an InterceptorChain; onFinished follows every run.
 */
public interface ChainDelegate {
    ChainResponse execute(CallChain chain) throws Exception;

    void onFinished();
}
