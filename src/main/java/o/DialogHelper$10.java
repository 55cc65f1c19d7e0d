/*
 * Dialog button listener that only dismisses the dialog it was clicked in.
 */
package o;

import android.content.DialogInterface;

public final class DialogHelper$10 implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
