package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CardValidationActivityTest {
    @Test
    public void startStopsAtTheHiddenClient() {
        try {
            Robolectric.buildActivity(CardValidationActivity.class).setup();
            fail("the validation client is a hidden class");
        } catch (Throwable t) {
            assertEquals(ClassNotFoundException.class, t.getClass());
        }
    }
}
