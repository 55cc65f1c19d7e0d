/*
 * Starts the inbox with a username and expects setup to end in a ClassNotFoundException. It then
 * works the buttons wired before that point: the action button is gone, help opens HelpActivity
 * and cancel finishes the screen.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MessagesActivityTest {
    @Test
    public void wiresTheInboxThenStopsAtTheHiddenAccessCheck() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessagesActivity.class).putExtra("username", "ann");
        ActivityController<MessagesActivity> controller = Robolectric.buildActivity(MessagesActivity.class, intent);
        try {
            controller.setup();
            fail("the inbox's access check is a hidden class");
        } catch (Throwable t) {
            assertEquals(ClassNotFoundException.class, t.getClass());
        }
        MessagesActivity inbox = controller.get();
        assertEquals(View.GONE, inbox.findViewById(R.id.action_button).getVisibility());
        inbox.findViewById(R.id.help_button).performClick();
        // getNextStartedActivity returns the intent the help click started; only its component
        // class is compared, not any extras.
        assertEquals(HelpActivity.class.getName(), shadowOf(inbox).getNextStartedActivity().getComponent().getClassName());
        inbox.findViewById(R.id.cancel_button).performClick();
        // The screen finishing shows the cancel listener was set before setup failed.
        assertTrue(inbox.isFinishing());
    }
}
