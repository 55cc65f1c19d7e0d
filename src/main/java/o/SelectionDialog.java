package o;

import android.app.AlertDialog;

/** A list of choices in a dialog; the choice tapped goes to its factory's current listener. */
public class SelectionDialog implements SelectionState {
    final AlertDialog dialog;
    int selectedIndex = -1;

    SelectionDialog(AlertDialog.Builder builder) {
        this.dialog = builder.create();
    }

    public void show() {
        dialog.show();
        if (selectedIndex >= 0) {
            dialog.getListView().setSelection(selectedIndex);
        }
    }
}
