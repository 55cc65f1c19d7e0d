package app;

import android.os.Bundle;

/** An order in progress handed to the next web page opened: its session and the page's saved state. */
public class OrderSession {
    private Session session;
    private Bundle state;

    public Session getSession() {
        return session;
    }

    public Bundle getState() {
        return state;
    }
}
