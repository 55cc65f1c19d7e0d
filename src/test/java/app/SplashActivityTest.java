/*
 * Opens SplashActivity on the survey screen with a screen width of 1080. The first test checks
 * that the survey title is shown and that a tap on the action layout starts o.MainActivity and
 * finishes the screen. The second shows that a tap before the timed transition leaves no second
 * start once three seconds of main-looper time have passed.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The survey confirmation shows the survey texts; a tap goes on to the dashboard and closes it. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void surveyConfirmationOpensTheDashboard() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class)
                .putExtra("screen", "survey").putExtra("screenwidth", 1080);
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();

        assertEquals(activity.getString(R.string.survey_title),
                ((TextView) activity.findViewById(R.id.txt_title)).getText().toString());
        // The click runs synchronously, so the started intent is already recorded when the next
        // line reads it.
        activity.findViewById(R.id.layout_action).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(o.MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aTapBeforeTheDelayOpensTheDashboardOnce() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class)
                .putExtra("screen", "survey").putExtra("screenwidth", 1080);
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();

        activity.findViewById(R.id.layout_action).performClick();
        // Consumes the start caused by the tap, so only a later start could show up in the final
        // check.
        shadowOf(activity).getNextStartedActivity();
        // Advances the main looper clock by three seconds, so delayed work posted within that
        // window runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        // A null result means nothing was started after the tap's own start.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
