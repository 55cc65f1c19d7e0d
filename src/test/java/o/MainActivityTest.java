package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    // Dashboard, session check and push registration: the tamper checks pass, the dashboard is laid
    // out, then its loader-dialog flag (before the push flag and the session) is a hidden class.
    @Test
    public void laysOutTheDashboardThenStopsAtTheHiddenLoaderFlag() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        try {
            controller.create();
            fail("the dashboard's flags and session are hidden classes");
        } catch (Throwable t) {
            assertEquals(ClassNotFoundException.class, t.getClass());
        }
        MainActivity home = controller.get();
        assertSame(home, MainActivity.instance);
        View content = home.contentFrame.getChildAt(0);
        assertEquals(View.GONE, content.findViewById(R.id.header_layout).getVisibility());
        assertEquals(View.VISIBLE, content.findViewById(R.id.top_bar).getVisibility());
    }
}
