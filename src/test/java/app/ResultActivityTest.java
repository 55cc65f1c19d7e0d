/*
 * Parses survey JSON with SurveyParser, hands the result to ResultActivity through the intent, and
 * steps through its ViewPager with the shared next button. The first test picks one option, then
 * two options on a multi-select page, then types free text. It expects the submit click to throw
 * ClassNotFoundException directly while the activity stays open. The second test shows that a
 * question type with no page leaves only one page, so the button reads Submit at once.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import androidx.viewpager.widget.ViewPager;

import o.MultiSelectPage;
import o.SurveyDetails;
import o.SurveyFragment;
import o.SurveyParser;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The pager survey: one page a question, answers taken on each page, then the submit stops at the hidden event logger. */
@RunWith(RobolectricTestRunner.class)
public class ResultActivityTest {

    @Test
    public void answersAreTakenPageByPageThenSubmitStopsAtTheHiddenLogger() throws Exception {
        // There are three questions, one each of SINGLE_SELECT, MULTI_SELECT and OPEN_RESPONSE, so
        // the pager should hold three pages in that order.
        SurveyDetails survey = SurveyParser.parse(new JSONObject("{\"code\":\"S1\",\"title\":\"Visit\",\"questions\":["
                + "{\"code\":1,\"title\":\"How was it?\",\"isRequired\":true,\"isNotApplicableAllowed\":false,"
                + "\"questionType\":\"SINGLE_SELECT\",\"items\":[{\"code\":10,\"value\":\"Good\"},{\"code\":11,\"value\":\"Bad\"}]},"
                + "{\"code\":2,\"title\":\"What did you order?\",\"isRequired\":true,\"isNotApplicableAllowed\":false,"
                + "\"questionType\":\"MULTI_SELECT\",\"items\":[{\"code\":20,\"value\":\"Tea\"},{\"code\":21,\"value\":\"Cake\"}]},"
                + "{\"code\":3,\"title\":\"Anything else?\",\"isRequired\":false,\"isNotApplicableAllowed\":false,"
                + "\"questionType\":\"OPEN_RESPONSE\"}]}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResultActivity.class)
                .putExtra("surveyDetails", (java.io.Serializable) survey)
                .putExtra("surveyMessage", new SurveyMessage())
                .putExtra("screen", "surveyDashboard");
        ResultActivity screen = Robolectric.buildActivity(ResultActivity.class, intent).setup().get();
        // Lets posted main-looper work, such as fragment transactions, run before the views are
        // looked up.
        ShadowLooper.idleMainLooper();
        ViewPager pager = screen.findViewById(R.id.survey_pager);
        Button next = screen.findViewById(R.id.next_button);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("Next", next.getText().toString());

        SurveyQuestionFragment single = (SurveyQuestionFragment) screen.getCurrentFragment();
        ListView options = single.getView().findViewById(R.id.options_list);
        // Row 1 is the second item, "Bad" (item code 11). The row is built with a null convert
        // view and clicked directly, and the selection is expected to enable next.
        options.getAdapter().getView(1, null, options).performClick();
        assertEquals("Bad", single.getSelectedOption().getText());
        assertTrue(next.isEnabled());

        next.performClick();
        // Idling again lets the page change finish, so getCurrentFragment returns the multi-select
        // page.
        ShadowLooper.idleMainLooper();
        MultiSelectPage multi = (MultiSelectPage) screen.getCurrentFragment();
        ListView answers = multi.getView().findViewById(R.id.options_list);
        answers.getAdapter().getView(0, null, answers).performClick();
        answers.getAdapter().getView(1, null, answers).performClick();
        // Clicking rows 0 and 1 selects both Tea and Cake, so the answer list holds two entries.
        assertEquals(2, multi.getAnswers().size());

        next.performClick();
        ShadowLooper.idleMainLooper();
        SurveyFragment open = (SurveyFragment) screen.getCurrentFragment();
        ((EditText) open.getView().findViewById(o.R.id.answer_edit_text)).setText("  Lovely  ");
        // getAnswer trims the typed text: "  Lovely  " becomes "Lovely".
        assertEquals("Lovely", open.getAnswer());
        // On the last page the button label switches from Next to Submit.
        assertEquals("Submit", next.getText().toString());
        try {
            next.performClick();
            fail("the submit is logged through a hidden class first");
        } catch (Throwable t) {
            // The exact class is compared, so a wrapped exception or a subclass would fail this
            // check.
            assertEquals(ClassNotFoundException.class, t.getClass());
        }
        // The activity is not finishing, so the failure came before any close.
        assertFalse(screen.isFinishing());
    }

    @Test
    public void aQuestionOfAnUnsupportedTypeGetsNoPageAndTheLastPageSubmits() throws Exception {
        SurveyDetails survey = SurveyParser.parse(new JSONObject("{\"code\":\"S1\",\"title\":\"Visit\",\"questions\":["
                + "{\"code\":1,\"title\":\"How was it?\",\"isRequired\":true,\"isNotApplicableAllowed\":false,"
                + "\"questionType\":\"SINGLE_SELECT\",\"items\":[{\"code\":10,\"value\":\"Good\"},{\"code\":11,\"value\":\"Bad\"}]},"
                + "{\"code\":2,\"title\":\"Rank these\",\"isRequired\":false,\"isNotApplicableAllowed\":false,"
                + "\"questionType\":\"RANKING\"}]}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResultActivity.class)
                .putExtra("surveyDetails", (java.io.Serializable) survey)
                .putExtra("surveyMessage", new SurveyMessage())
                .putExtra("screen", "surveyDashboard");
        ResultActivity screen = Robolectric.buildActivity(ResultActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        ViewPager pager = screen.findViewById(R.id.survey_pager);
        Button next = screen.findViewById(R.id.next_button);
        // Only the SINGLE_SELECT question gets a page and the RANKING question is dropped, which
        // leaves a count of 1 and Submit on the first page.
        assertEquals(1, pager.getAdapter().getCount());
        assertEquals("Submit", next.getText().toString());
    }
}
