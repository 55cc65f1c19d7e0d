/*
 * Tests CheckableExpandableAdapter2 on a real ComboItemActivity host: helpers build FoodItem
 * options and OptionItem groups, adapterOn wraps one group in an adapter, and each test calls one
 * adapter method. refreshSelection reads which options are chosen, from a preset value or a stored
 * choice in selectedMap, and adds a filtered group whose option conditions match, so the group
 * list and the per-group selection arrays change together. The click and bind tests run until a
 * ClassNotFoundException and check what happened before it.
 */
package o;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CheckableExpandableAdapter2Test {
    /**
     * selectedValue is text, "true" or "false", or null for an option with no preset.
     */
    private static FoodItem food(String name, String selected) {
        FoodItem food = new FoodItem();
        food.setName(name);
        food.setSelectedValue(selected);
        return food;
    }

    private static OptionItem group(String name, FoodItem... foods) {
        OptionItem group = new OptionItem();
        group.setName(name);
        // The options go into an ArrayList so the list can change size later, which Arrays.asList
        // alone would not allow.
        group.setOptions(new ArrayList<>(Arrays.asList(foods)));
        return group;
    }

    /**
     * Each call builds a fresh ComboItemActivity with combo_enable set, so adapters in different
     * tests never share a host.
     */
    private static CheckableExpandableAdapter2 adapterOn(OptionItem group) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ComboItemActivity.class)
                .putExtra("combo_enable", true);
        ComboItemActivity host = Robolectric.buildActivity(ComboItemActivity.class, intent).setup().get();
        // The group list is mutable because the group count grows from 1 to 2 after
        // refreshSelection; the other arguments are fixed flags, a 1080 by 1920 size and two 1.0
        // values, the same in every test.
        return new CheckableExpandableAdapter2(host, new ArrayList<>(Collections.singletonList(group)),
                true, false, false, 1080, 1920, 1.0, 1.0, false, false);
    }

    @Test
    public void refreshChecksThePreselectedOptionAndOpensTheGroupItUnlocks() {
        // Large is preset to true, which meets the Toppings condition Size=Large.
        OptionItem size = group("Size", food("Small", "false"), food("Large", "true"));
        OptionItem toppings = group("Toppings", food("Cheese", null));
        // the option conditions come from the menu JSON through Gson, as OptionParser reads them
        List<List<OptionEntry>> conditions = new Gson().fromJson("[[{\"key\":\"Size\",\"value\":\"Large\"}]]",
                new TypeToken<List<List<OptionEntry>>>() { }.getType());
        // The conditions are a list of lists; here one inner list holds a single key/value pair
        // that names the Size group and its Large option.
        toppings.setOptionConditions(conditions);
        CheckableExpandableAdapter2 adapter = adapterOn(size);
        // Toppings starts outside the adapter, as a filtered group that refreshSelection may add.
        adapter.setFilteredGroups(Collections.singletonList(toppings));

        adapter.refreshSelection();

        assertEquals(2, adapter.getGroupCount());
        assertSame(toppings, adapter.getGroupAt(1));
        // Selections hold one boolean array per group, indexed by option: Size gives {false, true}
        // from its presets, and the added Toppings group gets one unchecked slot because Cheese
        // has no preset.
        assertArrayEquals(new boolean[] {false, true}, adapter.getSelections().get(0));
        assertArrayEquals(new boolean[] {false}, adapter.getSelections().get(1));
    }

    @Test
    public void refreshKeepsTheGroupThatAStoredChoiceUnlocked() {
        // Both presets are false here, so only the stored choice can unlock Toppings.
        OptionItem size = group("Size", food("Small", "false"), food("Large", "false"));
        OptionItem toppings = group("Toppings", food("Cheese", null));
        List<List<OptionEntry>> conditions = new Gson().fromJson("[[{\"key\":\"Size\",\"value\":\"Large\"}]]",
                new TypeToken<List<List<OptionEntry>>>() { }.getType());
        toppings.setOptionConditions(conditions);
        CheckableExpandableAdapter2 adapter = adapterOn(size);
        adapter.setFilteredGroups(Collections.singletonList(toppings));
        // the user's earlier choice of Large, as the option click records it
        adapter.selectedMap.put("SizeLarge", true);

        // The selectedMap key joins group name and option name, "Size" + "Large", and
        // refreshSelection treats it like a preset Large, giving the same groups and selections.
        adapter.refreshSelection();

        assertEquals(2, adapter.getGroupCount());
        assertSame(toppings, adapter.getGroupAt(1));
        assertArrayEquals(new boolean[] {false, true}, adapter.getSelections().get(0));
    }

    @Test
    public void aTapOnAnOptionStopsAtTheHiddenEventLogger() {
        CheckableExpandableAdapter2 adapter = adapterOn(group("Drink", food("Cola", "false")));
        CheckBox box = new CheckBox(RuntimeEnvironment.getApplication());
        box.setText("Cola");
        View row = new View(RuntimeEnvironment.getApplication());
        row.setTag(Boolean.FALSE);
        try {
            // The click gets the row, the checkbox, group 0, child 0 and false, and is expected to
            // end in a ClassNotFoundException.
            adapter.onChildClicked(row, box, 0, 0, false);
            fail("the click's event logger is a hidden class");
        } catch (Throwable t) {
            assertTrue(String.valueOf(t), t instanceof ClassNotFoundException);
        }
    }

    @Test
    public void aBoundOptionRowGivesItsCheckboxASize() {
        OptionItem drink = group("Drink", food("Cola", "false"));
        drink.setType("single");
        CheckableExpandableAdapter2 adapter = adapterOn(drink);
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        // Inflating against the parent without attaching gives the row layout params of the
        // parent's kind and the real cb_select checkbox.
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.option_child_item, parent, false);
        try {
            // Passing the row as the recycled view lets the test inspect the same checkbox after
            // binding, even when binding throws partway.
            adapter.getChildView(0, 0, true, row, parent);
        } catch (Throwable hiddenHelper) {
            // the row's text helpers are hidden classes; the checkbox is sized before them
        }
        // WRAP_CONTENT and MATCH_PARENT are negative, so width and height above 0 can only be
        // concrete pixel sizes.
        ViewGroup.LayoutParams size = row.findViewById(R.id.cb_select).getLayoutParams();
        assertTrue(size.width + "x" + size.height, size.width > 0 && size.height > 0);
    }
}
