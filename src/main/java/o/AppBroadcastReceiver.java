package o;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class AppBroadcastReceiver extends BroadcastReceiver {
    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        // All handling is delegated, and it runs on the main thread during onReceive.
        BroadcastDispatcher.dispatch(context, intent);
    }
}
