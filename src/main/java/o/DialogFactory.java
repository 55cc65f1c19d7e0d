package o;

import android.app.Activity;
import android.app.AlertDialog;

import java.util.ArrayList;

/** Builds selection dialogs over lists of choices; a choice goes to the listener set last. */
public class DialogFactory {
    private boolean cancelable = true;
    private SelectionListener listener;
    private SelectionDialog created;

    public interface SelectionListener {
        void onSelected(SelectionState state, int firstIndex, int secondIndex, String value);
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public void setListener(SelectionListener listener) {
        this.listener = listener;
    }

    /** key names the list (a time or state field); the dialog reports the index and text of the choice (one list: second index 0). */
    public SelectionDialog create(Activity activity, final ArrayList<String> choices, String key) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setCancelable(cancelable);
        final SelectionDialog[] created = new SelectionDialog[1];
        builder.setItems(choices.toArray(new String[0]), (dialog, which) -> {
            if (listener != null) {
                listener.onSelected(created[0], which, 0, choices.get(which));
            }
        });
        return this.created = created[0] = new SelectionDialog(builder);
    }

    /** The row of the dialog created last that its list shows selected when it opens. */
    public void setSelectedIndex(int index) {
        created.selectedIndex = index;
    }
}
