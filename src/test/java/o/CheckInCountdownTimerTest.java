/*
 * Drives CheckInCountdownTimer's two callbacks by hand on a CheckInActivity fragment attached to a
 * plain FragmentActivity: onTick is expected to throw ClassNotFoundException, and onFinish must
 * restore the check-in button's prompt and enable it again.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.widget.Button;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CheckInCountdownTimerTest {
    @Test
    public void tickStopsAtTheHiddenCardNumberAndFinishRestoresThePrompt() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CheckInActivity checkIn = new CheckInActivity();
        activity.getSupportFragmentManager().beginTransaction().add(checkIn, "checkin").commitNow();
        // The button and root view are assigned directly, so the timer has views to touch without
        // the fragment's layout; the root is the button itself.
        checkIn.checkInButton = new Button(activity);
        checkIn.rootView = checkIn.checkInButton;
        checkIn.checkInButton.setEnabled(false);
        // 120000 ms in all with 1000 ms steps; the timer is never started, so only the direct
        // calls below run.
        CheckInCountdownTimer timer = new CheckInCountdownTimer(checkIn, 120000L, 1000L);
        try {
            timer.onTick(90000L);
            fail("the short card number is read through a hidden class");
        } catch (Throwable t) {
            assertTrue(String.valueOf(t), t instanceof ClassNotFoundException);
        }
        // onFinish is called although onTick threw, and it must turn the button disabled above
        // back on with its prompt text.
        timer.onFinish();
        assertEquals("Tap to check in", checkIn.checkInButton.getText().toString());
        assertTrue(checkIn.checkInButton.isEnabled());
    }
}
