/*
 * Starts ReceiptQrActivity under Robolectric and expects its full launch to end in a
 * ClassNotFoundException, while the QR image view that the screen inflated before that throw is
 * already in place.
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
public class ReceiptQrActivityTest {
    @Test
    public void passesItsChecksLaysOutTheQrScreenThenStopsAtTheHiddenReceiptClient() {
        ActivityController<ReceiptQrActivity> controller = Robolectric.buildActivity(ReceiptQrActivity.class);
        try {
            controller.setup();
            fail("the receipt client is a hidden class");
        } catch (Throwable t) {
            // Compares the exact class, so a subclass or a wrapping exception fails the test.
            assertEquals(ClassNotFoundException.class, t.getClass());
        }
        assertNotNull(controller.get().findViewById(AppResources.id.qr_code_image));
    }
}
