/*
 * Tests FormActivity's click and text listeners against a form whose four inputs the test builds
 * itself. The tests cover submitting with one filled field, refusing with two, a yes/no
 * confirmation dialog, and trimming of typed text.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class FormActivityTest {
    /**
     * Sets up the activity, then replaces its content with four EditTexts carrying the ids the
     * listeners look up, so each test controls the field values exactly.
     */
    private static FormActivity formWith(String primary, String secondary, String choice, String alternate) {
        FormActivity form = Robolectric.buildActivity(FormActivity.class).setup().get();
        LinearLayout fields = new LinearLayout(form);
        int[] ids = {R.id.primary_input, R.id.secondary_input, R.id.choice_input, R.id.alternate_input};
        String[] values = {primary, secondary, choice, alternate};
        // ids and values are paired by index, so the order of the two arrays must stay the same.
        for (int i = 0; i < ids.length; i++) {
            EditText input = new EditText(form);
            input.setId(ids[i]);
            input.setText(values[i]);
            fields.addView(input);
        }
        form.setContentView(fields);
        return form;
    }

    // Submit: exactly one filled field starts one submission; the alternate input stands in for a
    // blank choice.
    @Test
    public void oneFilledFieldStartsTheSubmission() {
        // Trimming turns " " into an empty value and " 42 " into "42", so only the alternate input
        // counts as filled and its value also becomes the selected value.
        FormActivity form = formWith("", " ", "", " 42 ");
        // The listener is invoked directly with a null view; it reads the values through the form
        // it was built with.
        new FormSubmitListener(form).onClick(null);
        assertEquals("42", form.selectedValue);
        assertEquals("42", form.alternateValue);
        assertNotNull(form.submitTask);
    }

    // More than one filled field: the message goes through a hidden helper class, and nothing is sent.
    @Test
    public void twoFilledFieldsStopAtTheHiddenMessageHelper() {
        FormActivity form = formWith("a", "b", "", "");
        // With two filled fields, onClick throws ClassNotFoundException before anything is
        // submitted, and submitTask stays null.
        assertThrows(ClassNotFoundException.class, () -> new FormSubmitListener(form).onClick(null));
        assertNull(form.submitTask);
    }

    @Test
    public void confirmAsksYesOrNo() {
        FormActivity form = formWith("", "", "", "");
        new ConfirmClickListener(form).onClick(null);
        // getLatestDialog returns the most recent dialog that Robolectric saw shown.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ShadowAlertDialog shown = org.robolectric.Shadows.shadowOf(dialog);
        assertEquals("Confirm", shown.getTitle().toString());
        assertEquals("Are you sure?", shown.getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling the main looper runs the dismissal triggered by the button, so isShowing reflects
        // it.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void typingKeepsTheTrimmedText() {
        FormActivity form = formWith("", "", "", "");
        // A fresh EditText is assigned, so the watcher added below is the only text listener on
        // it.
        form.textInput = new EditText(form);
        Button[] labels = {new Button(form), new Button(form), new Button(form), new Button(form)};
        form.textInput.addTextChangedListener(new FieldTextWatcher(form, labels[0], labels[1], labels[2], labels[3]));
        form.textInput.setText(" abc ");
        // Setting " abc " fires the watcher, which stores the trimmed text and sets the first and
        // fourth buttons' labels from string resources.
        assertEquals("abc", form.enteredText);
        assertEquals(form.getString(R.string.first_button_label), labels[0].getText().toString());
        assertEquals(form.getString(R.string.fourth_button_label), labels[3].getText().toString());
    }
}
