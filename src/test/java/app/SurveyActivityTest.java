/*
 * Builds a SurveyDetails with only a title and a description, and opens SurveyActivity with it, a
 * blank SurveyMessage and the fromAccount and showRateDialog flags. Without fromAccount, no rate
 * dialog appears, the texts are shown, and the submit click throws ClassNotFoundException without
 * starting another screen. With fromAccount, the rate dialog shows at once, and a rating of 4.5
 * stars opens the market details page for the app's own package and closes the dialog.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.RatingBar;
import android.widget.TextView;

import o.R;
import o.SurveyDetails;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The survey's first screen, which the survey list opens with the fetched survey. */
@RunWith(RobolectricTestRunner.class)
public class SurveyActivityTest {
    /**
     * showRateDialog is true in both tests, so only fromAccount differs between them.
     */
    private static Intent surveyIntent(boolean fromAccount) {
        SurveyDetails survey = new SurveyDetails();
        survey.setTitle("Your visit");
        survey.setDescription("Three short questions.");
        return new Intent(RuntimeEnvironment.getApplication(), SurveyActivity.class)
                .putExtra("surveyDetails", (java.io.Serializable) survey)
                .putExtra("surveyMessage", new SurveyMessage())
                .putExtra("fromAccount", fromAccount)
                .putExtra("showRateDialog", true);
    }

    // Shows the survey's title and text; starting it first stores the message code through a hidden class.
    @Test
    public void showsTheSurveyThenStartStopsAtTheHiddenStore() {
        SurveyActivity intro = Robolectric.buildActivity(SurveyActivity.class, surveyIntent(false)).setup().get();
        assertEquals("Your visit", ((TextView) intro.findViewById(R.id.code)).getText().toString());
        assertEquals("Three short questions.", ((TextView) intro.findViewById(R.id.challenges)).getText().toString());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // The click must throw a ClassNotFoundException, and afterwards no activity is recorded as
        // started.
        assertThrows(ClassNotFoundException.class, () -> intro.submitButton.performClick());
        assertNull(shadowOf(intro).getNextStartedActivity());
    }

    // From the account, the rate dialog comes first: four stars or more open the app's store page.
    @Test
    public void fromTheAccountAHighRatingOpensTheStorePage() {
        SurveyActivity intro = Robolectric.buildActivity(SurveyActivity.class, surveyIntent(true)).setup().get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        RatingBar stars = dialog.findViewById(R.id.rating_bar);
        // Setting the rating fires the bar's change listener at once, so the store intent is
        // already recorded on the next line.
        stars.setRating(4.5f);
        Intent store = shadowOf(intro).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + intro.getPackageName(), store.getDataString());
        assertTrue(!dialog.isShowing());
    }
}
