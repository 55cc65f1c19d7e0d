package o;

/**
 * Wraps the call an InterceptorChain runs.
 */
public class CallWrapper {
    final ChainCall call;

    public CallWrapper(ChainCall call) {
        this.call = call;
    }
}
