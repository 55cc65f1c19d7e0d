/*
 * Listener tied to an ErrorDialogHandler that dismisses the dialog on the dismiss action code and
 * ignores all other codes.
 */
package o;

import android.app.Dialog;

class ErrorDialogHandler$2 implements DialogActionListener
{
    final /* synthetic */ ErrorDialogHandler val$handler;
    
    ErrorDialogHandler$2(final ErrorDialogHandler handler) {
        this.val$handler = handler;
    }
    
    @Override
    public void onDialogAction(final int n, final Dialog dialog, final String s) {
        if (n == DialogIds.Action.dismiss) {
            dialog.dismiss();
        }
    }
}
