package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityDashboardButtonTest {
    // The dashboard's account button clears the stored dash_index through a hidden class before it
    // opens DashboardActivity or AccountDashboardActivity, so the click stops there.
    @Test
    public void theDashboardButtonStopsAtTheHiddenSettingsStore() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        Throwable create = assertThrows(Throwable.class, controller::create);
        assertEquals(ClassNotFoundException.class, create.getClass());
        MainActivity home = controller.get();
        assertThrows(ClassNotFoundException.class, () -> new MainActivity$12(home).onClick(null));
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
