package o;

import android.os.Handler;
import android.os.Looper;

/** A Handler bound to a given looper, for a state machine's messages. */
class BaseHandler extends Handler {
    BaseHandler(Looper looper) {
        super(looper);
    }
}
