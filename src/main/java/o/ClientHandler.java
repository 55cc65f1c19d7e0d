/*
 * Runs on the given looper's thread and routes each posted message to the connection. Message id 1
 * resumes it, id 2 reconnects it, and any other id is only logged as a warning.
 */
package o;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

final class ClientHandler extends Handler {
    private final ApiConnection connection;

    ClientHandler(ApiConnection connection, Looper looper) {
        super(looper);
        this.connection = connection;
    }

    @Override
    public final void handleMessage(Message message) {
        switch (message.what) {
            case 1:
                this.connection.resume();
                return;
            case 2:
                this.connection.reconnect();
                return;
            default:
                int i = message.what;
                // The capacity of 31 only sizes the builder at the start; a longer id makes it
                // grow.
                Log.w("GoogleApiClientImpl", new StringBuilder(31).append("Unknown message id: ").append(i).toString());
                return;
        }
    }
}
