package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * The payment session screen that the phone-entry and gift-card screens start with the payment's
 * extras. The delete and reset dialogs clear its state.
 */
public class AccountSession extends Activity {
    public static boolean isActive;
    public static boolean isPending;
    public static String sessionToken = "";
    /** The location SDK's trip-completion subscription of this session (o.TokenFetchCallback; o.PostFetchCallback ends it). */
    EventBus.EventSubscription tripSubscription;

    // Gift card payment: the same extras that the phone-entry screen forwards for a gift card.
    public static void start(Context context, StoreInfo store, java.io.Serializable giftCardInfo, String giftCardNumber,
                             String giftCardSuffix, String creditCardSuffix, String giftCardDetails,
                             double payableTotal, java.lang.Double giftBalance, boolean isCreditCard, String pin) {
        Intent intent = new Intent(context, AccountSession.class);
        intent.putExtra("payableTotal", payableTotal);
        intent.putExtra("Store", store);
        intent.putExtra("GiftCardInfo", giftCardInfo);
        intent.putExtra("IsCreditCard", isCreditCard);
        intent.putExtra("giftBalance", giftBalance);
        intent.putExtra("GiftCardNumber", giftCardNumber);
        intent.putExtra("GiftCardPinNumber", pin);
        intent.putExtra("giftCardSuffixValue", giftCardSuffix);
        intent.putExtra("creditCardSuffixValue", creditCardSuffix);
        if (giftCardDetails != null) {
            intent.putExtra("GiftCardDetails", giftCardDetails);
            intent.putExtra("IsOnlyGift", true);
        }
        context.startActivity(intent);
    }

    // Credit card payment.
    public static void startPayment(Context context, StoreInfo store, PaymentCard card, boolean isNewCard,
                                    String giftCardSuffix, double payableTotal, String multiplePaymentDetails,
                                    double giftBalance) {
        Intent intent = new Intent(context, AccountSession.class);
        intent.putExtra("Store", store);
        intent.putExtra("CardInfo", card);
        intent.putExtra("IsNewCard", isNewCard);
        intent.putExtra("IsCreditCard", true);
        intent.putExtra("giftCardSuffixValue", giftCardSuffix);
        intent.putExtra("payableTotal", payableTotal);
        intent.putExtra("giftBalance", giftBalance);
        if (multiplePaymentDetails != null) {
            intent.putExtra("multiplePaymentDetails", multiplePaymentDetails);
        }
        context.startActivity(intent);
    }
}
