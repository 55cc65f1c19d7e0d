/*
 * Stores order entries in the private FLYBUY_ORDERS shared preferences and manages the related
 * WorkManager jobs. Writes and removals go through commit, and they report false when the write
 * fails or throws. clearOrders cancels work tagged with FlyBuyWorker's class name and, when the
 * flybuy_enabled resource is true, enqueues one new FlyBuyWorker run. removeOrder deletes an
 * order's key and cancels the work tagged with that order's id.
 */
package o;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.jalvivio.client.android.app.util.FlyBuyWorker;

public class OrderPreferences {
    private final String tag = OrderPreferences.class.getSimpleName();
    private Context context;

    public OrderPreferences(Context context) {
        this.context = context;
    }

    public static OrderPreferences from(Context context) {
        return new OrderPreferences(context);
    }

    /** Whether the order being started is a curbside (Elvetro) one; kept beside the orders. */
    public void setElvetro(boolean elvetro) {
        // Stored as the text "true" or "false", so readers must parse the string back.
        putString("elvetro", String.valueOf(elvetro));
    }

    public void clearOrders() {
        // The WorkRequest builder tags each request with its worker's class name, so this cancels
        // any run queued by an earlier call before a new one is enqueued.
        WorkManager.getInstance(context).cancelAllWorkByTag(FlyBuyWorker.class.getName());

        if (context.getResources().getBoolean(R.bool.flybuy_enabled)) {
            OneTimeWorkRequest orderWorker = new OneTimeWorkRequest.Builder(FlyBuyWorker.class).build();
            WorkManager.getInstance(context).enqueue(orderWorker);
        }
    }

    public boolean putString(String key, String value) {
        SharedPreferences flybuyPrefs;
        try {
            flybuyPrefs = context.getSharedPreferences("FLYBUY_ORDERS", Context.MODE_PRIVATE);
            if (null != flybuyPrefs) {
                SharedPreferences.Editor prefsEditor = flybuyPrefs.edit();
                prefsEditor.putString(key, value);
                // commit writes synchronously and returns whether it succeeded; any exception
                // along the way is swallowed and yields false.
                return prefsEditor.commit();
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * The id's decimal text serves as both the preference key and the work tag, so 42 removes key
     * "42" and cancels work tagged "42".
     */
    public void removeOrder(int order_id) {
        removeKey(String.valueOf(order_id));
        WorkManager.getInstance(context).cancelAllWorkByTag(String.valueOf(order_id));
    }

    private boolean removeKey(String key) {
        SharedPreferences flybuyPrefs;
        try {
            flybuyPrefs = context.getSharedPreferences("FLYBUY_ORDERS", Context.MODE_PRIVATE);
            if (null != flybuyPrefs) {
                SharedPreferences.Editor prefsEditor = flybuyPrefs.edit();
                prefsEditor.remove(key);
                return prefsEditor.commit();
            }
        } catch (Exception e) {
        }
        return false;
    }
}
