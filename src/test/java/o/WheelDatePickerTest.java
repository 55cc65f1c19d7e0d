/*
 * Creates a WheelDatePicker in a started Robolectric activity, reads its default year of 2000,
 * then sets the year range to 1980–2070 and checks that the selection stays 2000.
 */
package o;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WheelDatePickerTest {
    @Test
    public void raisingTheMinimumYearKeepsTheSelectedYear() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WheelDatePicker picker = new WheelDatePicker(activity);
        assertEquals(2000, picker.getYear());

        picker.setMinMaxYears(1980, 2070);

        assertEquals(2000, picker.getYear());
    }
}
