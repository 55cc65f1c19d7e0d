/*
 * Checks how QuestionAdapter maps question types to row view types: text, textarea and select map
 * to 0, 1 and 2, and date maps to -1. A capitalized Select still maps to 2. Creating a type 0 row
 * must throw ClassNotFoundException, while a -1 row is created.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.widget.Button;
import android.widget.FrameLayout;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class QuestionAdapterTest {
    /**
     * Each question sets only its type, which is the one field these tests vary.
     */
    private static MediaItemRecord question(String type) {
        MediaItemRecord record = new MediaItemRecord();
        record.setType(type);
        return record;
    }

    @Test
    public void eachQuestionTypeGetsItsRowAndARowStopsAtTheHiddenStyler() {
        ArrayList<MediaItemRecord> questions = new ArrayList<>();
        questions.add(question("text"));
        questions.add(question("textarea"));
        questions.add(question("select"));
        questions.add(question("date"));
        QuestionAdapter adapter = new QuestionAdapter(RuntimeEnvironment.getApplication(), questions,
                new Button(RuntimeEnvironment.getApplication()));
        assertEquals(4, adapter.getItemCount());
        assertEquals(0, adapter.getItemViewType(0));
        assertEquals(1, adapter.getItemViewType(1));
        assertEquals(2, adapter.getItemViewType(2));
        // date is none of the three mapped types, so it gets -1.
        assertEquals(-1, adapter.getItemViewType(3));
        try {
            // Type 0 is the text row. If creating it does not throw, the AssertionError from fail
            // is caught and fails the instanceof check.
            adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
            fail("the row's text styling is a hidden class");
        } catch (Throwable t) {
            assertTrue(String.valueOf(t), t instanceof ClassNotFoundException);
        }
    }

    @Test
    public void aTypeInCapitalsGetsItsRowAndAnUnlistedTypeAnEmptyOne() {
        ArrayList<MediaItemRecord> questions = new ArrayList<>();
        questions.add(question("Select"));
        QuestionAdapter adapter = new QuestionAdapter(RuntimeEnvironment.getApplication(), questions,
                new Button(RuntimeEnvironment.getApplication()));
        // Select in capitals maps like select, so the type comparison ignores case.
        assertEquals(2, adapter.getItemViewType(0));
        // -1, the view type of an unlisted question, still yields a non-null holder.
        assertNotNull(adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), -1));
    }
}
