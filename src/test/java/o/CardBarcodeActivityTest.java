/*
 * Runs CardBarcodeActivity through full setup, which is expected to end in a
 * ClassNotFoundException, then checks that the barcode image and card number views were already
 * inflated before that point.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class CardBarcodeActivityTest {
    @Test
    public void passesItsChecksLaysOutTheCodeThenStopsAtTheHiddenSession() {
        ActivityController<CardBarcodeActivity> controller = Robolectric.buildActivity(CardBarcodeActivity.class);
        try {
            controller.setup();
            fail("the member's session is read through a hidden class");
        } catch (Throwable t) {
            assertEquals(ClassNotFoundException.class, t.getClass());
        }
        // get() still returns the instance, because the controller created it before setup threw.
        CardBarcodeActivity screen = controller.get();
        assertNotNull(screen.findViewById(R.id.barcode_image));
        assertNotNull(screen.findViewById(R.id.card_number_text));
    }
}
