/*
 * Launches SplashActivity with a title extra, expects setup to end in ClassNotFoundException, then
 * checks what was built before it: the title text, a drawer locked closed at the start edge and
 * the screen's layout placed as contentFrame's first child.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.content.Intent;

import androidx.drawerlayout.widget.DrawerLayout;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Test
    public void framesTheContentThenStopsAtTheHiddenSizeSource() {
        // Static check caches outlive a test; this screen's checks run afresh.
        IntegrityCache.lastChecked = -1L;
        CertificateCache.lastLoaded = -1L;
        PasswordCache.lastChecked = -1L;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class).putExtra("title", "Welcome");
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class, intent);
        try {
            controller.setup();
            fail("the logo size comes from a hidden class");
        } catch (Throwable t) {
            assertEquals(ClassNotFoundException.class, t.getClass());
        }
        SplashActivity splash = controller.get();
        assertEquals("Welcome", splash.titleText.getText().toString());
        // LOCK_MODE_LOCKED_CLOSED keeps the start drawer shut, so it cannot be swiped open.
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, splash.drawerLayout.getDrawerLockMode(android.view.Gravity.START));
        // The action button's parent is the inflated layout root, and that root must be
        // contentFrame's first child, which shows the layout was added into the frame.
        assertEquals(splash.findViewById(R.id.action_button).getParent(), splash.contentFrame.getChildAt(0));
    }
}
