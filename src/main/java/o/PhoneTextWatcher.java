/*
 * Phone-number formatting watcher tied to one EditText that lets the platform formatter run and
 * then clears the field whenever the text starts with "1".
 */
package o;

import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.Editable;
import android.widget.EditText;

public class PhoneTextWatcher extends PhoneNumberFormattingTextWatcher {

    private EditText editText;

    public PhoneTextWatcher(EditText editText) {
        super();
        this.editText = editText;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        super.onTextChanged(s, start, before, count);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        super.beforeTextChanged(s, start, count, after);
    }

    @Override
    public void afterTextChanged(Editable s) {
        super.afterTextChanged(s);

        // If this watcher is attached to the same field, setText re-enters afterTextChanged. The
        // empty text then fails this check, which ends the loop.
        if(s.toString().startsWith("1")){
            editText.setText("");
        }
    }
}
