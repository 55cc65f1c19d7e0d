/*
 * Checks SavedCardsActivity two ways: a full launch is expected to end in ClassNotFoundException,
 * and startCardScan, called on an activity that was only constructed, starts CardIOActivity for a
 * result asking for expiry and CVV but not postal code.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SavedCardsActivityTest {
    @Test
    public void startPassesTheChecksAndStopsAtTheHiddenPreferenceWriter() {
        try {
            Robolectric.buildActivity(SavedCardsActivity.class).setup();
            fail("the preference writer is a hidden class");
        } catch (Throwable t) {
            assertEquals(ClassNotFoundException.class, t.getClass());
        }
    }

    @Test
    public void cardScanAsksCardIoForExpiryAndCvvOnly() {
        SavedCardsActivity activity = Robolectric.buildActivity(SavedCardsActivity.class).get();
        // The second argument is null here, and the scan intent is still built and started.
        SavedCardsActivity.startCardScan(activity, null);
        Intent scan = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(io.card.payment.CardIOActivity.class.getName(), scan.getComponent().getClassName());
        assertTrue(scan.getBooleanExtra("io.card.payment.requireExpiry", false));
        assertTrue(scan.getBooleanExtra("io.card.payment.requireCVV", false));
        // The default of true means an absent extra fails this check, so the extra must be present
        // and set to false.
        assertFalse(scan.getBooleanExtra("io.card.payment.requirePostalCode", true));
    }
}
