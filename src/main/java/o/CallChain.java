package o;

/**
 * The chain handed to a ChainDelegate for one wrapped call.
 */
public class CallChain {
    final CallWrapper wrapper;

    public CallChain(CallWrapper wrapper) {
        this.wrapper = wrapper;
    }
}
