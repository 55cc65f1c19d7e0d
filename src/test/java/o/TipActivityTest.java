/*
 * Launches TipActivity through Robolectric with a subtotal, a credit-card payment type and one
 * saved card, and requires setup() to end in ClassNotFoundException. It then finds the card list
 * and tip input views, so the layout must already be inflated when that exception is thrown.
 */
package o;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Intent;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class TipActivityTest {
    @Test
    public void passesItsChecksAndStopsAtTheHiddenPaymentHandler() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TipActivity.class)
                .putExtra("subTotal", "12.50")
                .putExtra("paymentType", "creditCard")
                .putStringArrayListExtra("savedCardList", new ArrayList<>(Arrays.asList("Visa 1111")));
        ActivityController<TipActivity> controller = Robolectric.buildActivity(TipActivity.class, intent);
        try {
            controller.setup();
            // fail's AssertionError is also a Throwable and is caught below, where the instanceof
            // check then fails with its text, so only a ClassNotFoundException lets the test pass.
            fail("the payment handler is a hidden class");
        } catch (Throwable t) {
            assertTrue(String.valueOf(t), t instanceof ClassNotFoundException);
        }
        // the tamper checks passed and the tip layout was inflated before the stop
        assertNotNull(controller.get().findViewById(R.id.card_list));
        assertNotNull(controller.get().findViewById(R.id.tip_input));
    }
}
