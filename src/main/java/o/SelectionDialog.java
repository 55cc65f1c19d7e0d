package o;

import android.app.AlertDialog;

/** A list of choices in a dialog; the choice tapped goes to its factory's current listener. */
public class SelectionDialog implements SelectionState {
    final AlertDialog dialog;
    final String key;

    SelectionDialog(AlertDialog.Builder builder, String key) {
        this.dialog = builder.create();
        this.key = key;
    }

    public void show() {
        dialog.show();
    }
}
