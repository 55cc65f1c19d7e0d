/*
 * Shows a prebuilt Dialog through the DialogFragment lifecycle and passes a cancel of that dialog
 * on to an optional listener. create stores the dialog and the listener, onCreateDialog hands the
 * stored dialog to the framework, and onCancel forwards the cancel to the listener.
 */
package o;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.os.Bundle;

public class DialogWrapperFragment extends DialogFragment {
   private Dialog dialog = null;
   private DialogInterface.OnCancelListener cancelListener = null;

   @Override
   public Dialog onCreateDialog(Bundle savedInstanceState) {
      // With no stored dialog, turning off showsDialog stops the fragment from trying to display
      // the null returned below.
      if (this.dialog == null) {
         this.setShowsDialog(false);
      }

      return this.dialog;
   }

   @Override
   public void onCancel(DialogInterface dialogInterface) {
      DialogInterface.OnCancelListener listener = this.cancelListener;
      if (listener != null) {
         listener.onCancel(dialogInterface);
      }

   }

   public static DialogWrapperFragment create(Dialog dialog, DialogInterface.OnCancelListener listener) {
      DialogWrapperFragment fragment = new DialogWrapperFragment();
      // A null dialog throws here with the message shown.
      Dialog checkedDialog = com.google.android.gms.common.internal.Preconditions.checkNotNull(dialog, "Cannot display null dialog");
      // The dialog's own cancel and dismiss listeners are cleared, so a cancel reaches the caller
      // only through this fragment's onCancel.
      checkedDialog.setOnCancelListener((DialogInterface.OnCancelListener)null);
      checkedDialog.setOnDismissListener((DialogInterface.OnDismissListener)null);
      fragment.dialog = checkedDialog;
      if (listener != null) {
         fragment.cancelListener = listener;
      }

      return fragment;
   }

   @Override
   public void show(FragmentManager manager, String tag) {
      super.show(manager, tag);
   }
}
