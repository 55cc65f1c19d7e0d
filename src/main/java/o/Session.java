package o;

import java.io.Serializable;

/**
 * The signed-in user's session. Screens pass it in a Bundle under BundleKeys.SESSION, and
 * SessionService hands it across a Binder.
 */
public abstract class Session implements Serializable {
    public abstract Profile getProfile();

    /** The OAuth token that web pages get in place of $OAUTH, for the member's PCN. */
    public abstract String buildOAuthToken(android.app.Activity activity, String pcn, String description, String memberId) throws java.io.IOException;

    public abstract SsoCredential getSsoCredential(android.app.Activity activity);

    public abstract String buildSsoToken(android.app.Activity activity, String userId, String description, String memberId)
            throws java.io.IOException, SsoTokenException, SsoKeyException, SsoCipherException;

    /** The signed-in member's profile: its PCN. */
    public interface Profile {
        Object getPcn();
    }
}
