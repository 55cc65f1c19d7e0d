package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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
public class HistoryActivityTest {
    @Test
    public void framesTheHistoryThenStopsAtTheHiddenAccessCheck() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HistoryActivity.class);
        ActivityController<HistoryActivity> controller = Robolectric.buildActivity(HistoryActivity.class, intent);
        try {
            controller.setup();
            fail("the history's access check is a hidden class");
        } catch (Throwable t) {
            assertEquals(ClassNotFoundException.class, t.getClass());
        }
        HistoryActivity history = controller.get();
        assertEquals(history.getString(R.string.history_title), history.titleText.getText().toString());
        assertEquals(View.VISIBLE, history.backButton.getVisibility());
        assertNotNull(history.contentFrame.getChildAt(0).findViewById(R.id.history_list));
        assertNotNull(history.recyclerView);
    }
}
