package o;

import android.app.Activity;
import android.content.Intent;

import java.util.HashMap;

/**
 * Starts ordering at a store (the store-info screen's order action): the store screen with the
 * store, where the order came from and its options; resuming opens the basket's store screen
 * the same way, marked as resumed.
 */
public final class OrderLauncher {
    private OrderLauncher() {
    }

    public static void startOrder(Activity activity, StoreInfo store, String orderSource, HashMap<String, String> orderOptions, boolean resume) {
        Intent intent = new Intent(activity, core.StoreActivity.class);
        intent.putExtra("store", store);
        intent.putExtra("storeId", store != null ? store.getId() : null);
        intent.putExtra("orderSource", orderSource);
        intent.putExtra("orderOptions", orderOptions);
        intent.putExtra("isClickedBasket", resume);
        activity.startActivity(intent);
    }
}
