package o;

import android.widget.ExpandableListView;
import android.widget.TextView;

/** Placeholder for the combo item screen, written from its callers; ComboGroupActivity opens it. */
public class ComboItemActivity extends BaseActivity {
    ExpandableListView groupListView;
    static TextView detailsTextView;
    String detailsText;
    String summaryText;
    /** Groups that the combo options list never hides (null: none hidden). */
    static java.util.List<String> pinnedGroups;
    int stateValue;
    String stateText, stateExtra;

    /** The store that ComboGroupActivity sends as the "Store" extra. */
    public StoreInfo getStore() {
        return (StoreInfo) getIntent().getSerializableExtra("Store");
    }

    public int getStateValue() {
        return stateValue;
    }

    public String getStateText() {
        return stateText;
    }

    public String getStateExtra() {
        return stateExtra;
    }

    public void saveStateValue(String value) {
        stateValue = Integer.parseInt(value);
    }

    public void saveStateText(String text) {
        stateText = text;
    }

    public void saveStateExtra(String extra) {
        stateExtra = extra;
    }

    /** The combo options list tells the screen a child with sub-options was selected. */
    public void onChildSelected(int group, int child) {
    }

    static String getDetailsText(ComboItemActivity activity) {
        return activity.detailsText;
    }

    /** Cuts the view's laid-out text to its first maxLines lines, ending them with the marker. */
    static void collapseText(ComboItemActivity activity, TextView view, int maxLines, String marker, boolean withMarker) {
        CharSequence text = view.getText();
        int end = Math.max(0, view.getLayout().getLineEnd(maxLines - 1) - marker.length() - 1);
        view.setText(withMarker ? text.subSequence(0, end) + " " + marker : text.subSequence(0, end));
    }
}
