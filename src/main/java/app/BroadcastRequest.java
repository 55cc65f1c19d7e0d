package app;

import android.content.Intent;

/** A broadcast to send later: BroadcastRunnable sends the intent built from its data. */
final class BroadcastRequest {
    final Intent data;

    BroadcastRequest(Intent data) {
        this.data = data;
    }
}
