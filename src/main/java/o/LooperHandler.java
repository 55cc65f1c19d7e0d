package o;

import android.os.Handler;
import android.os.Looper;

/** A Handler bound to a given looper. */
class LooperHandler extends Handler {
    LooperHandler(Looper looper) {
        super(looper);
    }
}
