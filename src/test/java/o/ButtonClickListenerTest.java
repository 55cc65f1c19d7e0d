package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Gravity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ButtonClickListenerTest {
    @Test
    public void menuButtonOpensTheDrawerThenStopsAtTheHiddenReporter() {
        DrawerActivity activity = Robolectric.buildActivity(DrawerActivity.class).setup().get();
        try {
            DrawerActivity.menuButton.performClick();
            fail("the open event is reported through a hidden class");
        } catch (Throwable t) {
            assertEquals(ClassNotFoundException.class, t.getClass());
        }
        // The drawer slides in frame by frame; each frame settles it further.
        for (int frame = 0; frame < 30; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            activity.drawerLayout.computeScroll();
        }
        assertTrue(activity.drawerLayout.isDrawerOpen(Gravity.START));
    }
}
