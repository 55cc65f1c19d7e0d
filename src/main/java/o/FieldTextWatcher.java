/*
 * Reacts to edits in the form's text input. Each change bolds the input, resets the four buttons'
 * labels from string resources in the default typeface, and copies the trimmed input into the
 * activity's enteredText. The first and fourth labels may carry a marker prefix and are then
 * decoded before use; the second and third labels are used as read. afterTextChanged stores the
 * text again, but only when it is not blank.
 */
package o;

import android.graphics.Typeface;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.util.Base64;
import android.widget.Button;

import java.nio.charset.StandardCharsets;

 class FieldTextWatcher implements TextWatcher {
     final FormActivity context;
     final Button firstButton;
     final Button secondButton;
     final Button thirdButton;
     final Button fourthButton;

     private static byte xorKey = (byte)  0xF6;
     private static int sFlag = 1;
     private static int sCounter = 0;

    FieldTextWatcher(FormActivity activity, Button first, Button second, Button third, Button fourth) {
        this.context = activity;
        this.firstButton = first;
        this.secondButton = second;
        this.thirdButton = third;
        this.fourthButton = fourth;
    }

    @Override
    public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence sequence, int start, int before, int count) {
        context.textInput.setTypeface(Typeface.DEFAULT_BOLD);
        String text = context.getResources().getString(R.string.first_button_label);

        // Only labels that start with the four-character marker are decoded, and the marker is
        // stripped first.
        if(text.startsWith("*'*$")){
            text = decode(text.substring(4)).intern();
        }
        SpannableString content = new SpannableString(text);
        firstButton.setText(content);
        firstButton.setTypeface(Typeface.DEFAULT);
        content = new SpannableString(context.getResources().getString(R.string.second_button_label));
        secondButton .setText(content);
        secondButton.setTypeface(Typeface.DEFAULT);
        content = new SpannableString(context.getResources().getString(R.string.third_button_label));
        thirdButton.setText(content);
        thirdButton.setTypeface(Typeface.DEFAULT);
        text = context.getResources().getString(R.string.fourth_button_label);
        if(text.startsWith("*'*$")){
            text = decode(text.substring(4)).intern();
            int next = sFlag + 75;
            sCounter = next % 128;
            if (next % 2 == 0) {
                // do nothing
            } else {
                // do nothing
            }
        }

        content = new SpannableString(text);
        fourthButton.setText(content);
        fourthButton.setTypeface(Typeface.DEFAULT);

        // Runs on every change, so clearing the field sets enteredText to an empty string here.
        context.enteredText = context.textInput.getText().toString().trim();
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Updates enteredText only for non-blank input. Because onTextChanged already stored the
        // trimmed value, even an empty one, this only repeats that store for non-empty text.
        if(context.textInput.getText().toString().trim().length() > 0) {
            context.enteredText = context.textInput.getText().toString().trim();
        }

    }

    /**
     * Base64-decodes the text after the marker and fills a same-length array from the end
     * backwards, XORing each byte with the key, then reads it as UTF-8. Malformed Base64 throws
     * IllegalArgumentException from Base64.decode.
     */
    private String decode(String base64Message) {
        byte[] decodedMessage = Base64.decode(base64Message, Base64.DEFAULT);

        // reverses the decoded bytes and XORs each one with the key
        byte[] r = new byte[decodedMessage.length];
        for (int i = 0; i < decodedMessage.length; i++) {
            r[i] = (byte) (decodedMessage[decodedMessage.length - i - 1] ^ xorKey);
        }

        return  new String(r, StandardCharsets.UTF_8);
    }
}
