/*
 * Exercises AlertDialogFragment.showAlert in a plain Activity. The first test calls onClick with
 * views that carry only the button ids and records what the listener receives. The second runs the
 * no-listener path, where a click has to close the fragment. Each test drains the main looper
 * once, which builds the dialog view and throws ClassNotFoundException, before anything that
 * depends on it.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AlertDialogFragmentTest {
    @Test
    public void buttonsReachTheListenerWithTheirLabelsAndTheDialogStopsAtHiddenCode() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> calls = new ArrayList<>();
        // The listener records each call as "action:tag" so the order and the labels can be
        // compared as one list.
        AlertDialogFragment fragment = AlertDialogFragment.showAlert(host, "Delete", "Delete this card?", "YES", "NO",
                AlertDialogFragment.ModelType.ALERTDELETE,
                (int action, Dialog source, String tag) -> calls.add(action + ":" + tag));

        // Plain Views carrying only the button ids are enough here, because onClick is given only
        // these views.
        View left = new View(host);
        left.setId(R.id.left_button);
        View right = new View(host);
        right.setId(R.id.right_button);
        View ok = new View(host);
        ok.setId(R.id.confirm_button);
        fragment.onClick(left);
        fragment.onClick(right);
        fragment.onClick(ok);
        // The left button yields the first label and the right the second. The confirm button has
        // no label in a two-label dialog, so its tag is null.
        assertEquals(List.of(R.id.left_button + ":YES", R.id.right_button + ":NO", R.id.confirm_button + ":null"), calls);

        // Building the dialog's view asks a hidden class for its accessibility helper.
        assertThrows(ClassNotFoundException.class, () -> shadowOf(Looper.getMainLooper()).idle());
    }

    @Test
    public void withNoListenerAButtonClosesTheDialog() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // A dialog that the system restores after the process was recreated has no listener.
        AlertDialogFragment fragment = AlertDialogFragment.showAlert(host, "Saved", "The card was saved.", "OK",
                AlertDialogFragment.ModelType.ALERT, null);
        // The looper must be drained once, while the view is built, before the click, or the later
        // idle would hit that failure instead.
        assertThrows(ClassNotFoundException.class, () -> shadowOf(Looper.getMainLooper()).idle());

        View ok = new View(host);
        ok.setId(R.id.confirm_button);
        fragment.onClick(ok);
        // This idle runs the removal that the click queued.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(fragment.isAdded());
    }
}
