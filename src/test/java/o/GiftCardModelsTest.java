/*
 * Sets up the GiftCardModels activity, expects ClassNotFoundException from its setup, and checks
 * that the card number input had already been inflated.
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
public class GiftCardModelsTest {
    @Test
    public void payScreenBuildsItsLayoutThenStopsAtTheHiddenClient() {
        ActivityController<GiftCardModels> controller = Robolectric.buildActivity(GiftCardModels.class);
        try {
            controller.setup();
            fail("the gift card client is a hidden class");
        } catch (Throwable t) {
            assertEquals(ClassNotFoundException.class, t.getClass());
        }
        // The input is looked up through the ResourceIds id holder; finding it proves the layout
        // was set before the throw.
        assertNotNull(controller.get().findViewById(ResourceIds.id.card_number_input));
    }
}
