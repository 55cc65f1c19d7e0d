/*
 * Binds NumberAdapter rows inside a PickerActivity that keeps the last number reported to it. It
 * checks the text shown for a numeric item and an empty item, and what a tap on each reports back.
 */
package o;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.FrameLayout;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NumberAdapterTest {
    /**
     * The adapter receives this activity as its first argument. selected starts at -1 so a missing
     * callback can be told apart from a real number.
     */
    public static class PickerActivity extends Activity implements NumberSelectionListener {
        int selected = -1;

        @Override
        public void onNumberSelected(int number) {
            selected = number;
        }
    }

    @Test
    public void showsValueWithSuffixAndReportsTheTappedNumber() {
        PickerActivity activity = Robolectric.buildActivity(PickerActivity.class).setup().get();
        NumberSelectionListener.Item fifteen = () -> "15";
        NumberSelectionListener.Item empty = () -> "";
        NumberAdapter adapter = new NumberAdapter(activity, 0, 0, Arrays.asList(fifteen, empty));
        FrameLayout parent = new FrameLayout(activity);

        NumberAdapter.ItemHolder row = adapter.createHolder(parent, 0);
        adapter.bind(row, 0);
        // A value of 15 is shown as 15 followed by the number_suffix string.
        assertEquals("15" + activity.getString(R.string.number_suffix), row.textView.getText().toString());
        row.textView.performClick();
        // Tapping the row turns its text 15 into the int 15 and reports it to the activity.
        assertEquals(15, activity.selected);

        NumberAdapter.ItemHolder blank = adapter.createHolder(parent, 0);
        adapter.bind(blank, 1);
        // An empty value gets no suffix, so the row text stays empty.
        assertEquals("", blank.textView.getText().toString());
    }

    @Test
    public void aTapOnAnEmptyRowSelectsNothing() {
        PickerActivity activity = Robolectric.buildActivity(PickerActivity.class).setup().get();
        NumberSelectionListener.Item empty = () -> "";
        NumberAdapter adapter = new NumberAdapter(activity, 0, 0, Arrays.asList(empty));
        NumberAdapter.ItemHolder blank = adapter.createHolder(new FrameLayout(activity), 0);
        adapter.bind(blank, 0);

        blank.textView.performClick();
        // selected is still -1, so the empty row made no callback.
        assertEquals(-1, activity.selected);
    }
}
