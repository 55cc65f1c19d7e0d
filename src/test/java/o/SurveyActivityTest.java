/*
 * Launches SurveyActivity with a title extra after resetting three static check timestamps,
 * expects setup to end in ClassNotFoundException, and checks the title, a visible back button, a
 * hidden menu button and the survey layout as contentFrame's first child.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SurveyActivityTest {
    @Test
    public void framesTheSurveyThenStopsAtTheHiddenFooterReport() {
        // Static check caches outlive a test; this screen's checks run afresh.
        CacheContract.lastCheck = -1L;
        CertificateCache.lastCheck = -1L;
        PasswordCache.lastCheck = -1L;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SurveyActivity.class).putExtra("title", "Your visit");
        ActivityController<SurveyActivity> controller = Robolectric.buildActivity(SurveyActivity.class, intent);
        try {
            controller.setup();
            fail("the footer is reported through a hidden class");
        } catch (Throwable t) {
            assertEquals(ClassNotFoundException.class, t.getClass());
        }
        SurveyActivity survey = controller.get();
        assertEquals("Your visit", survey.titleText.getText().toString());
        assertEquals(View.VISIBLE, survey.backButton.getVisibility());
        // menuButton is static on DrawerActivity, so its state is shared across the whole process,
        // and this screen has hidden it.
        assertEquals(View.GONE, DrawerActivity.menuButton.getVisibility());
        // The submit button's parent is the layout root, which must be the frame's first child.
        assertEquals(survey.findViewById(R.id.submit_button).getParent(), survey.contentFrame.getChildAt(0));
    }
}
