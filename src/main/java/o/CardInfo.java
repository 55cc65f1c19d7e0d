/*
 * Holds a card's holder, type, expiry text, iin and linked GiftCardItem, each set separately.
 * Every field starts null, and the class offers no getters.
 */
package o;

public class CardInfo {
    private String cardholder;
    private String cardType;
    private String expiration;
    private String iin;
    private GiftCardItem giftCard;

    public void setCardholder(String cardholder) {
        this.cardholder = cardholder;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setExpiration(String expiration) {
        this.expiration = expiration;
    }

    public void setIin(String iin) {
        this.iin = iin;
    }

    public void setGiftCard(GiftCardItem giftCard) {
        this.giftCard = giftCard;
    }
}
