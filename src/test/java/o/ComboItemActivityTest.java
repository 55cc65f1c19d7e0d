/*
 * Follows the hand-off from the combo chooser to the combo item screen: ComboGroupActivity is set
 * up as far as it goes, given one ComboItem parsed by Gson, and asked to start that item. The
 * started intent is checked for its name, id, quantity and description extras, then used to set up
 * ComboItemActivity.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ComboItemActivityTest {
    @Test
    public void theComboChooserHandsTheChosenItemToTheComboItemScreen() {
        ActivityController<ComboGroupActivity> controller = Robolectric.buildActivity(ComboGroupActivity.class);
        try {
            controller.setup();
            fail("the chooser's title style goes through a hidden class");
        } catch (Throwable t) {
            assertTrue(String.valueOf(t), t instanceof ClassNotFoundException);
        }
        ComboGroupActivity chooser = controller.get();
        // The JSON gives product name Burger, itemId 7, optionQuantity 2 and optionCredit 1.5;
        // only the first three reach the checked extras.
        ComboItem burger = new Gson().fromJson(
                "{\"product\":{\"name\":\"Burger\"},\"itemId\":7,\"optionQuantity\":2,\"optionCredit\":1.5}", ComboItem.class);
        // The item is put in the chooser's record first, at index 0, matching the position passed
        // to startComboItem.
        chooser.itemRecord.setItems(new ArrayList<>(Collections.singletonList(burger)));

        chooser.startComboItem(burger, 0, "Pick two sides");

        // Robolectric records the intent instead of opening the screen, so its extras can be read:
        // MenuName comes from the product name, comboItemId from itemId, and optionQuantity is
        // passed unchanged.
        Intent next = shadowOf(chooser).getNextStartedActivity();
        assertEquals(ComboItemActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Burger", next.getStringExtra("MenuName"));
        assertEquals(7, next.getIntExtra("comboItemId", 0));
        assertEquals(2, next.getIntExtra("optionQuantity", 0));
        assertEquals("Pick two sides", next.getStringExtra("description"));
        // the combo item screen is registered and starts on that intent
        Robolectric.buildActivity(ComboItemActivity.class, next).setup();
    }
}
