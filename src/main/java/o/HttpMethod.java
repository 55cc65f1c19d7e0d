/*
 * Runs the chain's posted messages on the given looper: what 1 carries a ChainAction applied to
 * the chain, what 2 carries a RuntimeException rethrown on this thread, and any other id is only
 * logged as a warning. Messages come from sendAction and sendException in the chain.
 */
package o;

import android.os.Looper;
import android.os.Message;
import android.util.Log;

/**
 * Simple helper class to handle dispatching messages to the controller's state machine.
 */
final class HttpMethod extends BaseHandler {

    private final HttpEngine$NetworkInterceptorChain chain;

    HttpMethod(HttpEngine$NetworkInterceptorChain chain, Looper looper) {
        super(looper);
        this.chain = chain;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                ChainAction action = (ChainAction) msg.obj;
                action.apply(chain);
                break;
            case 2:
                throw (RuntimeException) msg.obj;
            default:
                final int what = msg.what;
                Log.w("GACStateManager", new StringBuilder(31).append("Unknown message id: ")
                    .append(what).toString());
                break;
        }
    }
}
