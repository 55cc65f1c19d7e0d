package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SavedCardsActivityTest {
    @Test
    public void startPassesTheChecksAndStopsAtTheHiddenPreferenceWriter() {
        try {
            Robolectric.buildActivity(SavedCardsActivity.class).setup();
            fail("the preference writer is a hidden class");
        } catch (Throwable t) {
            assertEquals(ClassNotFoundException.class, t.getClass());
        }
    }
}
