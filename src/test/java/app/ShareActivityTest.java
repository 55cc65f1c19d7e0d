/*
 * Drives ShareActivity through setup, which is expected to end in a ClassNotFoundException at the
 * root cause. The partly started instance is then used for three checks: the share buttons exist,
 * the sms ActionTask starts a messaging intent, and the ServerTask reaches the same failure. Tasks
 * run on a Runnable::run executor, so their background work happens on the test thread before the
 * call returns.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The share screen passes its checks and lays out its buttons, then asks a hidden class whether its loader is on. */
@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {

    private static ShareActivity start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareActivity.class);
        ActivityController<ShareActivity> controller = Robolectric.buildActivity(ShareActivity.class, intent);
        try {
            controller.setup();
            fail("the screen asks a hidden class for its loader flag");
        } catch (Throwable thrown) {
            assertTrue(thrown.toString(), rootCause(thrown) instanceof ClassNotFoundException);
        }
        // Returns the instance even though setup failed, so each test starts from this same partly
        // initialized state.
        return controller.get();
    }

    @Test
    public void startLaysOutTheShareButtonsThenStopsAtTheHiddenClass() {
        ShareActivity activity = start();
        assertNotNull(activity.findViewById(R.id.setThreshold));
        assertNotNull(activity.findViewById(R.id.setOnSuggestionListener));
    }

    @Test
    public void smsTaskOpensTheMessagingAppWithTheInvitation() {
        ShareActivity activity = start();
        // Running the task inline and then idling the main looper lets its post-execute step start
        // the activity before the next line reads it.
        activity.new ActionTask("sms").executeOnExecutor(Runnable::run);
        shadowOf(Looper.getMainLooper()).idle();
        Intent sms = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, sms.getAction());
        // The intent uses the sms: scheme with no recipient, and the invitation travels in the
        // sms_body extra.
        assertEquals("sms:", sms.getDataString());
        // The referral link comes from the hidden client, so none follows the message.
        assertEquals(activity.getString(R.string.setChildInsets) + "\nnull", sms.getStringExtra("sms_body"));
    }

    @Test
    public void emailInviteStopsAtTheHiddenClient() {
        ShareActivity activity = start();
        try {
            // Any error from the background step reaches this thread inside this call, possibly
            // wrapped, hence the root-cause check below.
            activity.new ServerTask().executeOnExecutor(Runnable::run);
            fail("the invitation is sent through the hidden client");
        } catch (Throwable thrown) {
            assertTrue(thrown.toString(), rootCause(thrown) instanceof ClassNotFoundException);
        }
    }

    private static Throwable rootCause(Throwable t) {
        while (t.getCause() != null && t.getCause() != t) {
            t = t.getCause();
        }
        return t;
    }
}
