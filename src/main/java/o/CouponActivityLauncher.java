package o;

import android.app.Activity;

/**
 * FieldFormActivity's hand-off when the store takes coupons. No coupon screen is in the tree, so the
 * basket opens with the same extras (the basket is the screen these extras are for).
 */
public class CouponActivityLauncher {
    public static void write(Activity activity, String basketId, boolean showCouponLayout, ToolbarState basket, StoreInfo store) {
        BasketActivityLauncher.read(activity, basketId, showCouponLayout, basket, store);
    }
}
