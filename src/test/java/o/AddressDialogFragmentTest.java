/*
 * Hosts AddressDialogFragment in a plain Activity, with Config putting a bare Application in place
 * of the app's own. The open helper builds the dialog from fixed field values and a callback that
 * copies what it receives into sentId and sent. Each test then clicks a button on the dialog's
 * view and checks those two fields or the fragment manager.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The delivery-address dialog: the form is filled from its arguments and OK hands back the edited address. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AddressDialogFragmentTest {

    /**
     * Null until the callback fires. JUnit 4 builds a fresh test instance per method, so each test
     * starts with it null.
     */
    private AddressRecord sent;
    private String sentId;

    /**
     * Only the street varies. The id "7", the second line "Apt 2", "CA", "Springfield", "12345"
     * and the note are fixed, and the tests assert against those.
     */
    private View open(String address) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AddressDialogFragment dialog = AddressDialogFragment.newInstance(host, "7", address, "Apt 2", "CA",
                "Springfield", "12345", "Ring twice", new DialogCallback() {
                    @Override
                    public void onAddressDialogAction(int nextStep, Dialog d, String name, AddressRecord record) {
                        sentId = name;
                        sent = record;
                    }
                });
        // Runs the fragment transaction now so getView() returns the inflated form instead of
        // null.
        host.getFragmentManager().executePendingTransactions();
        return dialog.getView();
    }

    @Test
    public void okSendsTheEditedAddress() {
        View form = open("1 Main St");
        // "Apt 2", the fourth argument, is expected in addressInput1, the second address field.
        assertEquals("Apt 2", ((EditText) form.findViewById(R.id.addressInput1)).getText().toString());
        ((EditText) form.findViewById(R.id.addressInput)).setText("2 Oak Ave");
        form.findViewById(R.id.okButton).performClick();
        // The callback's name argument carries the id "7" given first to newInstance.
        assertEquals("7", sentId);
        assertEquals("2 Oak Ave", sent.getStreet());
        // Fields the test did not edit, the zip and the state, come back as they were passed.
        assertEquals("12345", sent.getZipCode());
        assertEquals("CA", sent.getState());
    }

    @Test
    public void cancelWithoutACallbackClosesTheDialog() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AddressDialogFragment dialog = AddressDialogFragment.newInstance(host, "7", "1 Main St", "Apt 2", "CA",
                "Springfield", "12345", "Ring twice", null);
        host.getFragmentManager().executePendingTransactions();
        dialog.getView().findViewById(R.id.cancelButton).performClick();
        // A second flush applies the removal that the click queued.
        host.getFragmentManager().executePendingTransactions();
        // "Modelpoup" is the tag the fragment is looked up by, and null means it is gone.
        assertNull(host.getFragmentManager().findFragmentByTag("Modelpoup"));
    }

    @Test
    public void anEmptyRequiredFieldShowsItsErrorAndSendsNothing() {
        // An empty street is the required field left blank.
        View form = open("");
        form.findViewById(R.id.okButton).performClick();
        // The callback never ran, so nothing was recorded.
        assertNull(sent);
        TextView error = form.findViewById(R.id.addressError);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertTrue(error.getText().length() > 0);
    }
}
