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
        // The drawer slides in frame by frame; each frame settles it further, and the settled
        // drawer's open event goes to the hidden reporter too.
        int hiddenReports = 0;
        for (int frame = 0; frame < 30; frame++) {
            try {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                activity.drawerLayout.computeScroll();
            } catch (Throwable t) {
                assertEquals(ClassNotFoundException.class, t.getClass());
                hiddenReports++;
            }
        }
        assertEquals(1, hiddenReports);
        assertTrue(activity.drawerLayout.isDrawerOpen(Gravity.START));
        // The slide handler pushes the content and the title bar aside by the drawer's width.
        float width = activity.drawerView.getWidth();
        assertTrue(width > 0);
        assertEquals(width, activity.contentView.getTranslationX(), 0.5f);
        assertEquals(width, activity.expandable.getTranslationX(), 0.5f);
    }
}
