package o;

import android.content.Context;

import java.io.Serializable;

/**
 * The signed-in session MainActivity keeps in a field of a hidden class (the code never builds one
 * itself): its user, its request key, and the calls that validate and authorize it. StrictMath$4
 * reads the same field as a ProfileHolder.
 */
public interface AuthSession extends Serializable, ProfileHolder {
    Object getUser();

    String getRequestKey(Context context);

    Object validate(Context context, String requestKey) throws Exception;

    void authorize(Context context, String server, AuthRequest request, String clientId, String clientSecret,
            String scope) throws Exception;

    Member getMember();

    Member getCurrentUser();

    String getValue();

    /** The signed-in member: its id and name. */
    interface Member {
        String getId();

        String getName();
    }
}
