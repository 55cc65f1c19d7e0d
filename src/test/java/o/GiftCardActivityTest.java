/*
 * Sets up GiftCardActivity and, after its setup throws ClassNotFoundException, checks the title,
 * the back button and the carousel layout that had already been built.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Intent;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class GiftCardActivityTest {
    @Test
    public void shopBuildsItsCarouselLayoutThenStopsAtTheHiddenViewHelper() {
        // An explicit intent with no extras, so the screen starts from its defaults.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GiftCardActivity.class);
        ActivityController<GiftCardActivity> controller = Robolectric.buildActivity(GiftCardActivity.class, intent);
        try {
            controller.setup();
            fail("the view helper is a hidden class");
        } catch (Throwable t) {
            assertEquals(ClassNotFoundException.class, t.getClass());
        }
        GiftCardActivity shop = controller.get();
        // The title is compared with the string resource, so the test follows any change to that
        // resource.
        assertEquals(shop.getString(R.string.gift_card_title), shop.titleText.getText().toString());
        assertEquals(View.VISIBLE, shop.backButton.getVisibility());
        assertTrue(shop.findViewById(R.id.card_list) instanceof RecyclerView);
        assertTrue(shop.findViewById(R.id.amount_options) instanceof CardView);
        // Layout params of type CardView.LayoutParams show that the card image sits directly
        // inside a CardView.
        assertTrue(shop.findViewById(R.id.card_image).getLayoutParams() instanceof CardView.LayoutParams);
    }
}
