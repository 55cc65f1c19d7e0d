/*
 * Each broadcast goes to the static ReceiverDelegate.handle with its context and intent, and a
 * delegate instance is also created on the first delivery.
 */
package o;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class DispatchReceiver extends BroadcastReceiver {
    private ReceiverDelegate delegate;

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (this.delegate == null) {
            this.delegate = new ReceiverDelegate();
        }
        ReceiverDelegate.handle(context, intent);
    }
}
