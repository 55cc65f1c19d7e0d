/*
 * Builds one StoresItem from JSON with Gson, passes it as the storeData extra to
 * StoreSearchActivity, and checks that the launch ends in a ClassNotFoundException raised from
 * initViews.
 */
package o;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Intent;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StoreSearchActivityTest {
    @Test
    public void passesItsChecksInflatesTheSearchScreenAndStopsAtTheHiddenStyleClass() {
        // Wrapped in an ArrayList so putExtra takes the list as a Serializable extra.
        ArrayList<StoresItem> stores = new ArrayList<>(Arrays.asList(
                new Gson().fromJson("{\"StoreName\":\"Main St\",\"StoreID\":7}", StoresItem.class)));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoreSearchActivity.class)
                .putExtra("storeData", stores);
        try {
            Robolectric.buildActivity(StoreSearchActivity.class, intent).setup();
            fail("the header styling goes through a hidden class");
        } catch (Throwable t) {
            // The exception may arrive wrapped, so the cause chain is walked until a
            // ClassNotFoundException or the end of the chain.
            Throwable cause = t;
            while (cause.getCause() != null && !(cause instanceof ClassNotFoundException)) {
                cause = cause.getCause();
            }
            assertTrue(String.valueOf(t), cause instanceof ClassNotFoundException);
            // reached after the tamper checks passed and activity_store_search was inflated
            assertTrue(Arrays.toString(cause.getStackTrace()).contains("initViews"));
        }
    }
}
