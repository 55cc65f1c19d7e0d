package o;

import android.app.Activity;
import android.content.Intent;

/**
 * Opens the basket from the reward screens once their requests are done, with the message the
 * last reply gave (empty when there is none).
 */
public class BasketNavigator {
    public static void open(Activity activity, String message) {
        Intent intent = new Intent(activity, CartActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("message", message);
        activity.startActivity(intent);
    }
}
