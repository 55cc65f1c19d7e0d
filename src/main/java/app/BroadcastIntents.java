package app;

import android.content.Intent;

/** Builds the intent that BroadcastRunnable sends: a copy of the request's, kept inside the app's package. */
final class BroadcastIntents {
    private BroadcastIntents() {
    }

    static Intent create(Intent data) {
        Intent intent = new Intent(data);
        intent.setPackage(o.AppContext.getInstance().getPackageName());
        return intent;
    }
}
