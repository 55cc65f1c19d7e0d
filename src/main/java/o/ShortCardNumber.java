package o;

import java.util.Date;

/**
 * A short card number issued for a card at one location, as CardDatabase keeps it.
 */
public class ShortCardNumber {
    public final int id;
    public final String cardNumber;
    public final String locationCode;
    public final String shortCardNumber;
    public final Date expirationTime;

    public ShortCardNumber(int id, String cardNumber, String locationCode, String shortCardNumber, Date expirationTime) {
        this.id = id;
        this.cardNumber = cardNumber;
        this.locationCode = locationCode;
        this.shortCardNumber = shortCardNumber;
        this.expirationTime = expirationTime;
    }
}
