/*
 * Callback for an action on a dialog, carrying an action code, the dialog and a tag string.
 */
package o;

import android.app.Dialog;

public interface DialogActionListener {
  void onDialogAction(int action, Dialog source, String tag);
}
