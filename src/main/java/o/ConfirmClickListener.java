/*
 * Handles a click by asking the user to confirm, then starts the form activity's ConfirmTask if
 * they agree. A boolean resource chooses the path. When it is false, a platform AlertDialog is
 * shown, and its YES and NO buttons go to YesClickListener and NoClickListener. When it is true,
 * an AlertDialogFragment is shown and its result goes to ConfirmResultCallback. On the fragment
 * path, the message resource may carry a marker prefix; the rest of the message is then decoded
 * before display.
 */
package o;

import android.util.Base64;
import android.view.View;

import java.nio.charset.StandardCharsets;

 class ConfirmClickListener implements View.OnClickListener {
     final FormActivity context;

     private static int sFlag = 1;
     private static int sCounter = 0;
     private static byte xorKey = (byte)  0xF6;

    ConfirmClickListener(FormActivity activity) {
        context = activity;
    }

    @Override
    public void onClick(View view) {
        boolean useCustomDialog = context.getResources().getBoolean(R.bool.use_custom_dialog);
        // The nested ternaries reduce to the resource value itself, so true selects the fragment
        // branch.
        boolean showCustom = (((useCustomDialog ? true : false) == true ? true : false) == true ? true : false);
        if(showCustom != true) {
            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(
                    context);
            builder.setTitle(R.string.confirm_title);
            builder.setMessage(R.string.confirm_message);
            builder.setPositiveButton("YES", new YesClickListener(this));
            builder.setNegativeButton("NO", new NoClickListener(this));
            builder.show();
        } else {
            int next = sCounter + 77;
            sFlag = next % 128;
            if (next % 2 == 0){
                // do nothing
            }else{
                //do nothing
            }
        FormActivity activity = context;
        String title = activity.getString(R.string.confirm_title);
        // encoded messages start with the "*'*$" marker
        String question = context.getString(R.string.confirm_message);
        // The four marker characters are cut off before decoding; a message without the marker is
        // shown as read.
        if (question.startsWith("*'*$")) {
            question = decode(question.substring(4)).intern();

            int following = sFlag + 43;
            sCounter = following % 128;
            if (following % 2 == 0) {
                // do nothing
            } else {
                // do nothing
            }
        }
        String y = "YES";
        String n = "NO";
        AlertDialogFragment.ModelType alertConfirmationType = AlertDialogFragment.ModelType.ALERTCONFIRMATION;
        DialogActionListener callBack = new ConfirmResultCallback(ConfirmClickListener.this);
        AlertDialogFragment.showAlert(activity, title, question, y, n, alertConfirmationType, callBack);

        }
    }

    /**
     * Output byte 0 comes from the last decoded byte, so three decoded bytes are used in the order
     * 2, 1, 0. Empty input gives an empty string, and malformed Base64 makes Base64.decode throw
     * IllegalArgumentException.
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
