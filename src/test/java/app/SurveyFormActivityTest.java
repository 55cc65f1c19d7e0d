/*
 * Parses a one-question survey and puts it, with a blank SurveyMessage, into an intent as extras.
 * The extras Bundle is round-tripped through a Parcel, so SurveyFormActivity receives them rebuilt
 * from bytes. Setup of the screen is then expected to end in a ClassNotFoundException at the
 * deepest cause.
 */
package app;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;

import o.SurveyDetails;
import o.SurveyParser;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The survey intro hands the fetched survey to the question screen through the intent; that screen then needs a hidden class. */
@RunWith(RobolectricTestRunner.class)
public class SurveyFormActivityTest {

    @Test
    public void fetchedSurveyOpensTheScreenThenStopsAtTheHiddenClass() throws Exception {
        SurveyDetails survey = SurveyParser.parse(new JSONObject("{\"code\":\"S1\",\"title\":\"Visit\",\"questions\":["
                + "{\"code\":1,\"title\":\"How was it?\",\"isRequired\":true,\"isNotApplicableAllowed\":true,"
                + "\"questionType\":\"SINGLE_SELECT\",\"items\":[{\"code\":10,\"value\":\"Good\"},{\"code\":11,\"value\":\"Bad\"}]}]}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SurveyFormActivity.class);
        // The survey goes in as a Parcelable here, while the other survey tests pass it as a
        // Serializable.
        intent.putExtra("surveyDetails", (android.os.Parcelable) survey);
        intent.putExtra("surveyMessage", new SurveyMessage());
        Parcel parcel = Parcel.obtain();
        intent.getExtras().writeToParcel(parcel, 0);
        // Rewinds the parcel so the Bundle is read back from its start.
        parcel.setDataPosition(0);
        Bundle extras = Bundle.CREATOR.createFromParcel(parcel);
        // Unparcelling the survey and the message needs a class loader that knows the app's
        // classes.
        extras.setClassLoader(getClass().getClassLoader());
        parcel.recycle();
        // The fresh intent carries only the unparcelled extras, so the activity sees objects
        // rebuilt from the bytes rather than the ones put in above.
        Intent delivered = new Intent(RuntimeEnvironment.getApplication(), SurveyFormActivity.class).putExtras(extras);
        try {
            Robolectric.buildActivity(SurveyFormActivity.class, delivered).setup();
            fail("the screen asks a hidden class which loader to show");
        } catch (Throwable thrown) {
            Throwable t = thrown;
            while (t.getCause() != null) t = t.getCause();
            assertTrue(thrown.toString(), t instanceof ClassNotFoundException);
        }
    }
}
