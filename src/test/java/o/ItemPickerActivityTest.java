/*
 * Builds the item picker with a two-slot list in its intent and requires setup to fail. The
 * failure must be a ClassNotFoundException whose stack trace passes through
 * ExpandableOrderAdapter.getGroupView and has no frame containing ViewHolder.
 */
package o;

import static org.junit.Assert.assertFalse;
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

@RunWith(RobolectricTestRunner.class)
public class ItemPickerActivityTest {
    /**
     * Builds a slot that has only a name and quantity 1; the test puts two of these into the
     * picker's EXTRA_SLOTS extra.
     */
    private static ItemRecord2 slot(String name) {
        ItemRecord2 slot = new ItemRecord2();
        slot.setName(name);
        slot.setQty(1);
        return slot;
    }

    @Test
    public void twoSlotsFirstRowPassesItsHolderAndStopsAtTheHiddenDescriptionHelper() {
        // the screen's extra: the combo's slots, a serializable list
        ArrayList<ItemRecord2> slots = new ArrayList<>(Arrays.asList(slot("Pizza"), slot("Drink")));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ItemPickerActivity.class)
                .putExtra(ItemPickerActivity.EXTRA_SLOTS, slots);
        try {
            Robolectric.buildActivity(ItemPickerActivity.class, intent).setup();
            // If setup completes, fail throws an AssertionError. The catch below receives that
            // error too, and the instanceof check then rejects it.
            fail("the row's spoken description goes through a hidden class");
        } catch (Throwable t) {
            // the slot row's holder (item_order_group) is built: no ClassCastException at its divider
            assertTrue(String.valueOf(t), t instanceof ClassNotFoundException);
            String stack = Arrays.toString(t.getStackTrace());
            assertTrue(stack, stack.contains("ExpandableOrderAdapter.getGroupView"));
            // No frame whose text contains ViewHolder may be on the call stack when the exception
            // is thrown.
            assertFalse(stack, stack.contains("ViewHolder"));
        }
    }
}
