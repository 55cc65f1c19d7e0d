package o;

import android.app.Activity;

/**
 * FieldFormActivity's hand-off when the store takes coupons. No coupon screen is in the tree, so the
 * basket opens with the same extras (the basket is the screen these extras are for).
 */
public class CouponActivityLauncher {
    public static void start(Activity activity, String basketId, boolean showCouponLayout, ToolbarState basket, StoreInfo store) {
        BasketActivityLauncher.start(activity, basketId, showCouponLayout, basket, store);
    }
}
