package o;

import android.os.Handler;
import android.os.Looper;

/** The lifecycle tracker's handler on the main looper. */
final class MainHandler extends Handler {
    MainHandler(Looper looper) {
        super(looper);
    }
}
