/*
 * A Handler on a given Looper that passes every message, together with its owning controller, to
 * FocusController's static access method.
 */
package o;

import android.os.Looper;
import android.os.Message;

final class FocusHandler extends LooperHandler {
    private final FocusController owner;

    FocusHandler(FocusController focusController, Looper looper) {
        super(looper);
        this.owner = focusController;
    }

    @Override
    public final void handleMessage(Message message) {
        FocusController.access$2700(this.owner, message);
    }
}
