package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class FeedbackSubmitActivityTest {
    // Sending a feedback category and text: the tamper checks pass and the screen with its page
    // container is shown, then the request client it sends through is a hidden class.
    @Test
    public void passesItsChecksShowsThePageContainerThenStopsAtTheHiddenClient() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FeedbackSubmitActivity.class)
                .putExtra("orderId", "42");
        ActivityController<FeedbackSubmitActivity> controller =
                Robolectric.buildActivity(FeedbackSubmitActivity.class, intent);
        try {
            controller.create();
            fail("the feedback client is a hidden class");
        } catch (Throwable t) {
            assertEquals(ClassNotFoundException.class, t.getClass());
        }
        FeedbackSubmitActivity screen = controller.get();
        assertTrue(screen.findViewById(AppResources.ids.fragmentContainer) instanceof FrameLayout);
        assertTrue(screen.getScreenWidth() > 0);
        assertNull(screen.currentFragment());
        // The category page lists the categories, then its fonts come from a hidden class.
        screen.showFragment(FeedbackFragment.newInstance(), FeedbackFragment.TAG, true);
        try {
            screen.fragmentHelper().executePendingTransactions();
            fail("the page's font helper is a hidden class");
        } catch (Throwable t) {
            assertEquals(ClassNotFoundException.class, t.getClass());
        }
        ListView categories = screen.findViewById(AppResources.Id.categoryList);
        assertEquals(4, categories.getAdapter().getCount());
        assertEquals("Service", categories.getAdapter().getItem(1));
    }

    // Back from a page shown over the first page brings the first page back.
    @Test
    public void backFromAPageShowsTheFirstPageAgain() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FeedbackSubmitActivity.class)
                .putExtra("orderId", "42");
        ActivityController<FeedbackSubmitActivity> controller =
                Robolectric.buildActivity(FeedbackSubmitActivity.class, intent);
        try {
            controller.create();
        } catch (Throwable expected) {
            // stops at the hidden feedback client
        }
        FeedbackSubmitActivity screen = controller.get();
        screen.showFragment(RootFragment.create(), RootFragment.TAG, true);
        screen.fragmentHelper().executePendingTransactions();
        screen.showFragment(new androidx.fragment.app.Fragment(), "page", true);
        screen.fragmentHelper().executePendingTransactions();

        screen.onBackPressed();

        assertTrue(screen.currentFragment() instanceof RootFragment);
        assertFalse(screen.isFinishing());
    }
}
