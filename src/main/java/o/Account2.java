/*
 * Serializable holder for an account's credentials, number and expiry date. Its enabled flag is
 * never read as stored: isEnabled recomputes it from kind each time it is called.
 */
package o;

import java.io.Serializable;
import java.util.Date;

public class Account2 implements Serializable {

    private static final long serialVersionUID = -8903300188187009297L;

    public Date expiry;
    public String secret;
    public String key;
    public String token;
    public int kind;
    public Boolean enabled;
    public String number;

    public void setToken(String token) {
        this.token = token;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setExpiry(Date expiry) {
        this.expiry = expiry;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }

    public Date getExpiry() {
        return expiry;
    }

    public String getSecret() {
        return secret;
    }

    public String getKey() {
        return key;
    }

    public String getToken() {
        return token;
    }

    /**
     * Recomputes enabled from kind on every call and writes it into the field before returning it.
     * A kind of 0 gives false, and any other value, such as 2 or -1, gives true, so whatever
     * enabled held before is replaced.
     */
    public Boolean isEnabled() {
        if (kind == 0) {
            enabled = false;
        } else
            enabled = true;
        return this.enabled;
    }
}
