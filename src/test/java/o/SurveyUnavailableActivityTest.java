/*
 * Runs SurveyUnavailableActivity under a plain Application with a chosen signing certificate, then
 * checks it shows the passed survey title and a fixed message and finishes when its button is
 * clicked.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.Signature;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SurveyUnavailableActivityTest {
    /**
     * Overwrites the package's signatures in Robolectric's package manager before the activity
     * starts, so a signature read during launch sees this certificate; returns the intent carrying
     * surveyTitle.
     */
    private static Intent signedAs(String certificate) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[] {new Signature(certificate)};
        return new Intent(app, SurveyUnavailableActivity.class).putExtra("surveyTitle", "Summer visit");
    }

    @Test
    public void showsTheSurveyTitleAndClosesOnTheButton() {
        SurveyUnavailableActivity activity =
                Robolectric.buildActivity(SurveyUnavailableActivity.class, signedAs("3082")).setup().get();

        assertEquals("Summer visit", activity.title.getText().toString());
        assertEquals("This survey is no longer available.", activity.message.getText().toString());
        activity.button.performClick();
        // isFinishing turns true once finish has been called, so the button closes the screen.
        assertTrue(activity.isFinishing());
    }
}
