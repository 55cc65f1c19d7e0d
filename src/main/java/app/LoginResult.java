package app;

import java.io.Serializable;

/**
 * The answer to a sign-in; the screen asks whether the user's profile is complete.
 */
public class LoginResult implements Serializable {
    private static final long serialVersionUID = 1L;

    private boolean profileComplete;

    public boolean isProfileComplete() {
        return profileComplete;
    }
}
