/*
 * Serializable, mutable gift card record filled entirely by the constructor, with getters for the
 * card number, security code and expiration.
 */
package o;

import java.io.Serializable;
import java.util.Date;

public class GiftCard implements Serializable {

    private static final long serialVersionUID = -5273008303255369373L;

    public int id;
    public String cardNumber;
    public String location;
    public String securityCode;
    public Date expiration;

    public GiftCard(int id, String cardNumber, String location,
                    String securityCode, Date expiration) {
        this.id = id;
        this.cardNumber = cardNumber;
        this.location = location;
        this.securityCode = securityCode;
        this.expiration = expiration;
    }

    @Override
    public String toString() {
        return "_id=" + this.id + ", c#=" + this.cardNumber + ", loc="
                + this.location + ", sc#=" + this.securityCode + ", exp="
                + this.expiration;

    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getSecurityCode() {
        return securityCode;
    }

    public Date getExpiration() {
        return expiration;
    }
}
