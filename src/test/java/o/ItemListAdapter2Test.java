/*
 * Builds an ItemListAdapter2 over one address record and checks that creating a row view holder
 * throws ClassNotFoundException after the row has been inflated.
 */
package o;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ItemListAdapter2Test {
    @Test
    public void addressRowInflatesAndStopsAtTheHiddenStyler() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<AddressRecord> addresses = new ArrayList<>();
        AddressRecord home = new AddressRecord();
        home.setLabel("Home");
        home.setStreet("1 Main St");
        addresses.add(home);
        // The same activity fills the first two constructor parameters, and the list holds the
        // single record built above.
        ItemListAdapter2 adapter = new ItemListAdapter2(activity, activity, addresses, 1000, 720, false);
        try {
            // View type 0 and a detached FrameLayout as parent are enough to reach the inflation
            // step.
            adapter.onCreateViewHolder(new FrameLayout(activity), 0);
            fail("the row styler is a hidden class");
        } catch (Throwable t) {
            // the row layout was inflated and sized; the styling class is hidden
            assertTrue(String.valueOf(t), t instanceof ClassNotFoundException);
        }
    }
}
