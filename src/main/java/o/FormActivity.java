package o;

import android.os.AsyncTask;
import android.view.View;
import android.widget.EditText;

/**
 * The form screen whose listeners (FormSubmitListener, ConfirmClickListener, FieldTextWatcher, IconFocusListener)
 * stand in the tree; the screen itself is in no file and nothing opens it: a placeholder written from those
 * listeners, with only the members they use. The form's requests are in no file, so its tasks send nothing.
 */
public class FormActivity extends DrawerActivity {
    EditText textInput;
    View focusTarget;
    String enteredText;
    String primaryValue;
    String secondaryValue;
    String selectedValue;
    String alternateValue;
    String requestKey;
    AsyncTask<Void, Void, Object> submitTask;

    static void storeAlternateValue(FormActivity activity, String value) {
        activity.alternateValue = value;
    }

    static String getRequestKey(FormActivity activity) {
        return activity.requestKey;
    }

    static void setSubmitTask(FormActivity activity, AsyncTask<Void, Void, Object> task) {
        activity.submitTask = task;
    }

    /** The fields of the form that hold a value: the submit listener accepts exactly one. */
    int countFilledFields() {
        int count = 0;
        for (String value : new String[] {primaryValue, secondaryValue, selectedValue}) {
            if (value != null && value.length() > 0) {
                count++;
            }
        }
        return count;
    }

    class ConfirmTask extends AsyncTask<Void, Void, Object> {
        @Override
        protected Object doInBackground(Void... params) {
            return null;
        }
    }

    class SubmitTask extends AsyncTask<Void, Void, Object> {
        final String key, primary, selected, extra;

        SubmitTask(String key, String primary, String selected, String extra) {
            this.key = key;
            this.primary = primary;
            this.selected = selected;
            this.extra = extra;
        }

        @Override
        protected Object doInBackground(Void... params) {
            return null;
        }
    }
}
