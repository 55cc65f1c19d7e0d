/*
 * Defers launching an activity for a result: the constructor stores the intent, the host activity
 * and the request code, and perform starts that activity later, doing nothing when the intent is
 * null.
 */
package app;

import android.app.Activity;
import android.content.Intent;

final class ActivityResultAction extends PendingAction
{
    private final Intent intent;
    private final Activity activity;
    private final int requestCode;
    
    ActivityResultAction(final Intent intent, final Activity activity, final int requestCode) {
        super();
        this.intent = intent;
        this.activity = activity;
        this.requestCode = requestCode;
    }
    
    @Override
    public final void perform() {
        if (this.intent != null) {
            this.activity.startActivityForResult(this.intent, this.requestCode);
        }
    }
}
