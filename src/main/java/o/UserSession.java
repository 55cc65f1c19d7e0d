package o;

import android.content.Context;

/**
 * The signed-in state that the dashboard's account button asks (MainActivity$12; held by no file, written from that
 * caller): active while the account session is, the flag that the account's reset and delete dialogs clear.
 */
public class UserSession {
    public UserSession(Context context) {
    }

    public boolean isActive() {
        return AccountSession.isActive;
    }
}
