package o;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/** Receives the messages that its FocusHandler gets on the controller's looper and hands them to its callback. */
final class FocusController {
    private final Handler.Callback callback;
    final FocusHandler handler;

    FocusController(Looper looper, Handler.Callback callback) {
        this.callback = callback;
        this.handler = new FocusHandler(this, looper);
    }

    static void access$2700(FocusController controller, Message message) {
        controller.callback.handleMessage(message);
    }
}
