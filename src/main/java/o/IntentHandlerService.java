package o;

import android.app.IntentService;
import android.content.Intent;

import androidx.legacy.content.WakefulBroadcastReceiver;

/**
 * Receives the intents that IntentForwarder hands on while holding a wake lock, and lets the
 * wake lock go once the intent is handled.
 */
public class IntentHandlerService extends IntentService {
    public IntentHandlerService() {
        super("IntentHandlerService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        WakefulBroadcastReceiver.completeWakefulIntent(intent);
    }
}
