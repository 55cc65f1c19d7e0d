/*
 * Holds one immutable record: a numeric id, a username and a card number, all fixed in the
 * constructor.
 */
package o;

/**
 * The row of CardDatabase's default_identity table.
 */
public class DefaultIdentity {
    public final int id;
    public final String username;
    public final String cardNumber;

    public DefaultIdentity(int id, String username, String cardNumber) {
        this.id = id;
        this.username = username;
        this.cardNumber = cardNumber;
    }
}
