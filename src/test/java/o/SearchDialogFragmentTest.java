package o;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SearchDialogFragmentTest {
    // Search sheet: input shorter than three characters is refused, three or more is accepted.
    @Test
    public void submitsOnlyInputOfThreeCharactersOrMore() {
        // The sheet's view in a page of its host (material's dialog needs resources the test table lacks).
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SearchDialogFragment sheet = new SearchDialogFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, sheet).commitNow();

        sheet.editText.setText("ab");
        sheet.getView().findViewById(R.id.submit_button).performClick();
        assertEquals(host.getString(R.string.input_too_short), ShadowToast.getTextOfLatestToast());
        sheet.editText.setText("abc");
        sheet.getView().findViewById(R.id.submit_button).performClick();
        assertEquals("Success", ShadowToast.getTextOfLatestToast());
    }
}
