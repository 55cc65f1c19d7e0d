package app;

import java.io.Serializable;

/**
 * A sign-in: either a username and password, or an external credential of a given type together
 * with the app's client key.
 */
public class LoginRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    private String username;
    private String password;
    private String credentialType;
    private String clientKey;
    private String credential;

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setCredentialType(String credentialType) {
        this.credentialType = credentialType;
    }

    public void setClientKey(String clientKey) {
        this.clientKey = clientKey;
    }

    public void setCredential(String credential) {
        this.credential = credential;
    }
}
