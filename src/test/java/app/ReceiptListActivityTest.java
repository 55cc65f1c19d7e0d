/*
 * Starts ReceiptListActivity and expects its setup to end in a ClassNotFoundException at the root
 * cause. It then checks that the receipt list view exists, which shows the layout was inflated
 * before the load failed.
 */
package app;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The receipts screen passes its checks and shows its list, then loads the receipts through the hidden client. */
@RunWith(RobolectricTestRunner.class)
public class ReceiptListActivityTest {

    @Test
    public void loadStopsAtTheHiddenClient() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReceiptListActivity.class);
        ActivityController<ReceiptListActivity> controller = Robolectric.buildActivity(ReceiptListActivity.class, intent);
        try {
            // Any throwable from create, start or resume is caught below, and a setup that
            // completes is rejected by fail.
            controller.setup();
            fail("the receipts are loaded through a hidden class");
        } catch (Throwable thrown) {
            assertTrue(thrown.toString(), rootCause(thrown) instanceof ClassNotFoundException);
        }
        // controller.get still returns the partly set-up instance after the exception.
        assertNotNull(controller.get().findViewById(R.id.receipt_list));
    }

    private static Throwable rootCause(Throwable t) {
        while (t.getCause() != null && t.getCause() != t) {
            t = t.getCause();
        }
        return t;
    }
}
