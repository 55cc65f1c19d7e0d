/*
 * Holds one identity row as public final fields set once in the constructor, so changing a token
 * or expiry means building a new instance.
 */
package o;

import java.util.Date;

/**
 * A signed-in identity as CardDatabase keeps it in the identity table.
 */
public class Identity {
    public final int id;
    public final String username;
    public final String cardNumber;
    public final boolean isRegistered;
    public final String accessToken;
    public final String refreshToken;
    /**
     * The Date reference is kept as passed, not copied, so the caller's Date object can still
     * change it.
     */
    public final Date expirationTime;

    public Identity(int id, String username, String cardNumber, boolean isRegistered, String accessToken,
            String refreshToken, Date expirationTime) {
        this.id = id;
        this.username = username;
        this.cardNumber = cardNumber;
        this.isRegistered = isRegistered;
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.expirationTime = expirationTime;
    }
}
