package o;

import android.app.Dialog;
import android.os.Bundle;

/**
 * Builds its dialog with the fragment's context and theme.
 */
public class ConfirmDialogFragment extends BaseDialogFragment {
   @Override
   public Dialog onCreateDialog(Bundle savedInstanceState) {
      // Uses getTheme(), so a theme override on the fragment reaches the dialog.
      return new ThemedDialog(this.getContext(), this.getTheme());
   }
}
