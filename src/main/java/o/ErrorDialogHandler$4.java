/*
 * Dismisses the given dialog when the action code equals the dismiss action and does nothing for
 * any other code.
 */
package o;

import android.app.Dialog;

class ErrorDialogHandler$4 implements DialogActionListener
{
    final /* synthetic */ ErrorDialogHandler this$0;
    
    ErrorDialogHandler$4(final ErrorDialogHandler this$0) {
        this.this$0 = this$0;
    }
    
    @Override
    public void onDialogAction(final int n, final Dialog dialog, final String s) {
        if (n == DialogIds.Action.dismiss) {
            dialog.dismiss();
        }
    }
}
