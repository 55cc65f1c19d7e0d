package o;

import android.app.Activity;
import android.content.Intent;

/** Opens the basket screen for a basket, as FieldFormActivity does itself when it has no session value. */
public class BasketActivityLauncher {
    public static void start(Activity activity, String basketId, boolean showCouponLayout, ToolbarState basket, StoreInfo store) {
        activity.startActivity(new Intent(activity, BasketActivity.class)
                .putExtra("BasketID", basketId)
                .putExtra("showCouponLayout", showCouponLayout)
                .putExtra("Store", store)
                .putExtra("Basket", basket));
    }

    /** Opens the basket with a gift card payment: the card's balance, its request fields, the amount paid and the card's suffix. */
    public static void start(Activity activity, String balance, String giftCardDetails, String amount, StoreInfo store, ToolbarState basket, String giftCardSuffix) {
        activity.startActivity(new Intent(activity, BasketActivity.class)
                .putExtra("balance", balance)
                .putExtra("giftCardDetails", giftCardDetails)
                .putExtra("amount", amount)
                .putExtra("giftCardSuffix", giftCardSuffix)
                .putExtra("Store", store)
                .putExtra("Basket", basket));
    }
}
