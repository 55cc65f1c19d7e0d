package app;

import java.io.Serializable;

/**
 * One user added to the account's user list: the user's id and the app's client key.
 */
public class UserEntry implements Serializable {
    private static final long serialVersionUID = 1L;

    private String userId;
    private String clientKey;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setClientKey(String clientKey) {
        this.clientKey = clientKey;
    }
}
