package o;

import android.app.Activity;
import android.content.Intent;

/** Opens the basket screen for a basket, as FieldFormActivity does itself when it has no session value. */
public class BasketActivityLauncher {
    public static void read(Activity activity, String basketId, boolean showCouponLayout, ToolbarState basket, StoreInfo store) {
        activity.startActivity(new Intent(activity, BasketActivity.class)
                .putExtra("BasketID", basketId)
                .putExtra("showCouponLayout", showCouponLayout)
                .putExtra("Store", store)
                .putExtra("Basket", basket));
    }
}
