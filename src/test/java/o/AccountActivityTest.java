/*
 * Drives AccountActivity under Robolectric and calls the delete and reset listeners and their
 * dialog callbacks directly instead of tapping views. The tests work through static state:
 * AccountActivity.activeContext, the activity and label that AlertDialogFragment records, and the
 * AccountSession flags and token. Each test sets those flags itself before it fires a callback.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AccountActivityTest {
    // The account screen's delete and reset buttons: each asks in the app's alert dialog, and its
    // positive answer clears the account session and closes the panel.
    @Test
    public void deleteAsksThenClearsTheSessionAndClosesThePanel() {
        AccountActivity account = Robolectric.buildActivity(AccountActivity.class).setup().get();
        // Setting up the activity is what makes it the static active context.
        assertSame(account, AccountActivity.activeContext);
        ActionPanel panel = new ActionPanel(account);
        panel.show();
        DeleteClickListener delete = new DeleteClickListener(account, panel);
        // The view argument is null, so the listener must not read it.
        delete.onClick(null);
        // The click records the host and the left label in static fields, and the test reads them
        // there.
        assertSame(account, AlertDialogFragment.activity);
        assertEquals("YES", AlertDialogFragment.leftText);

        // The flag is set first so that the later assertFalse shows the positive answer cleared
        // it.
        AccountSession.isActive = true;
        Dialog dialog = new Dialog(account);
        dialog.show();
        // The right button with "NO" is the negative answer, so the session and the panel must
        // stay as they were.
        new ConfirmDeleteCallback(delete).onDialogAction(R.id.right_button, dialog, "NO");
        assertTrue(AccountSession.isActive);
        assertTrue(panel.isShowing());
        // The dialog is shown again so the closing check after the positive answer means
        // something.
        dialog.show();
        // The left button with "YES" is the positive answer.
        new ConfirmDeleteCallback(delete).onDialogAction(R.id.left_button, dialog, "YES");
        assertFalse(AccountSession.isActive);
        assertFalse(dialog.isShowing());
        assertFalse(panel.isShowing());
    }

    @Test
    public void resetEmptiesTheTokenOfAnActiveSession() {
        AccountActivity account = Robolectric.buildActivity(AccountActivity.class).setup().get();
        ActionPanel panel = new ActionPanel(account);
        panel.show();
        ResetClickListener reset = new ResetClickListener(panel);
        reset.onClick(null);
        assertSame(account, AlertDialogFragment.activity);

        AccountSession.isActive = true;
        AccountSession.isPending = true;
        // A non-empty token shows that reset empties it to "" rather than leaving it alone.
        AccountSession.sessionToken = "token-1";
        Dialog dialog = new Dialog(account);
        dialog.show();
        new ResetCallback(reset).onDialogAction(R.id.left_button, dialog, "YES");
        assertEquals("", AccountSession.sessionToken);
        assertFalse(AccountSession.isActive);
        assertFalse(AccountSession.isPending);
        assertFalse(panel.isShowing());
    }
}
