/*
 * Parses a one-question survey whose SCALE question has items 1 to 5, opens ResultActivity with it
 * and checks that the single page shows a five-star RatingBar whose rating ScalePage.getRating
 * reads back.
 */
package o;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;

import app.ResultActivity;
import app.SurveyMessage;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** A scale question of answers 1 to 5 is shown as five stars, and its value is the stars given. */
@RunWith(RobolectricTestRunner.class)
public class ScalePageTest {

    @Test
    public void oneToFiveScaleIsAStarBarWhoseRatingIsTheAnswer() throws Exception {
        SurveyDetails survey = SurveyParser.parse(new JSONObject("{\"code\":\"S2\",\"title\":\"Visit\",\"questions\":["
                + "{\"code\":7,\"title\":\"Rate us\",\"isRequired\":true,\"isNotApplicableAllowed\":false,\"questionType\":\"SCALE\","
                + "\"items\":[{\"code\":1,\"value\":\"1\"},{\"code\":2,\"value\":\"2\"},{\"code\":3,\"value\":\"3\"},"
                + "{\"code\":4,\"value\":\"4\"},{\"code\":5,\"value\":\"5\"}]}]}"));
        // The cast to Serializable selects the putExtra overload that stores SurveyDetails as a
        // serialized extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResultActivity.class)
                .putExtra("surveyDetails", (java.io.Serializable) survey)
                .putExtra("surveyMessage", new SurveyMessage());
        ResultActivity screen = Robolectric.buildActivity(ResultActivity.class, intent).setup().get();
        // Idling the main looper runs the posted work, so the first page's fragment and views
        // exist before they are looked up.
        ShadowLooper.idleMainLooper();
        // With only one question, the next button reads Submit and the tab strip is hidden.
        assertEquals("Submit", ((Button) screen.findViewById(app.R.id.next_button)).getText().toString());
        assertEquals(View.GONE, screen.findViewById(app.R.id.survey_tabs).getVisibility());

        ScalePage page = (ScalePage) screen.getCurrentFragment();
        RatingBar stars = page.getView().findViewById(R.id.rating_bar);
        assertEquals(View.VISIBLE, stars.getVisibility());
        assertEquals(5, stars.getNumStars());
        // Setting 4 stars must give a rating of exactly 4, with zero tolerance in the comparison.
        stars.setRating(4);
        assertEquals(4f, page.getRating(), 0f);
    }
}
