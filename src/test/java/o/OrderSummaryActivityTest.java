/*
 * Starts the order summary with payment data, a subtotal and an order number. Setup must fail with
 * a ClassNotFoundException at the root of its cause chain, and the title must already show the
 * order_summary_title string.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The order summary passes its checks and titles its screen, then asks a hidden class whether the drawer opened it. */
@RunWith(RobolectricTestRunner.class)
public class OrderSummaryActivityTest {

    @Test
    public void startTitlesTheSummaryThenStopsAtHiddenCode() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderSummaryActivity.class)
                .putExtra("paymentData", "[]").putExtra("subTotal", "9.50").putExtra("ordernumber", 42);
        ActivityController<OrderSummaryActivity> controller = Robolectric.buildActivity(OrderSummaryActivity.class, intent);
        try {
            controller.setup();
            fail("the drawer flag comes from a hidden class");
        } catch (Throwable thrown) {
            Throwable t = thrown;
            // Walks getCause down to the innermost throwable, stopping on a cause that refers to
            // itself. For example, a RuntimeException wrapping a ClassNotFoundException ends at
            // the ClassNotFoundException.
            while (t.getCause() != null && t.getCause() != t) {
                t = t.getCause();
            }
            // The failure message shows the outer throwable, while the check itself looks at the
            // root.
            assertTrue(thrown.toString(), t instanceof ClassNotFoundException);
        }
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.order_summary_title),
                controller.get().titleText.getText().toString());
    }
}
