/*
 * Holds up to three card kinds for one payment method; gift and loyalty cards share the
 * GiftCardItem type, and any unset slot stays null.
 */
package o;

public class PaymentMethodItem {
    private GiftCardItem giftCard;
    private GiftCardItem loyaltyCard;
    private CardInfo creditCard;

    public void setGiftCard(GiftCardItem giftCard) {
        this.giftCard = giftCard;
    }

    public void setLoyaltyCard(GiftCardItem loyaltyCard) {
        this.loyaltyCard = loyaltyCard;
    }

    public void setCreditCard(CardInfo creditCard) {
        this.creditCard = creditCard;
    }
}
