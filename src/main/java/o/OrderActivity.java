package o;

import android.app.Activity;
import android.widget.Button;

import java.util.HashMap;
import java.util.Map;

/**
 * The order screen that ReceiverClickListener serves: its action button, and the receivers that keep a session
 * across the screen's restarts under the screen's key. Its layout is not in the first commit.
 */
public class OrderActivity extends Activity {
    static final Map<String, ReceiverEntry> receivers = new HashMap<>();

    Button actionButton;
    String receiverKey;
    int currentState;

    /** Builds the screen again from its intent. */
    void reload() {
        recreate();
    }

    /** A kept receiver and the session handler it reports to. */
    static class ReceiverEntry {
        final SessionHandler handler;

        ReceiverEntry(SessionHandler handler) {
            this.handler = handler;
        }
    }

    /** Reports a session's results to the screen it is attached to, in the screen's state. */
    static class SessionHandler {
        OrderActivity activity;
        int state;

        static void attachActivity(SessionHandler handler, OrderActivity activity) {
            handler.activity = activity;
        }

        static void applyState(SessionHandler handler, int state) {
            handler.state = state;
        }
    }
}
