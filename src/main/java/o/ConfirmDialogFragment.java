/*
 * A dialog fragment whose dialog is a plain AppCompatDialog, built from the fragment's own context
 * and theme.
 */
package o;

import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.DialogFragment;

import android.app.Dialog;
import android.os.Bundle;

public class ConfirmDialogFragment extends DialogFragment {
   @Override
   public Dialog onCreateDialog(Bundle savedInstanceState) {
      return new AppCompatDialog(this.getContext(), this.getTheme());
   }
}
