package o;

import android.widget.ExpandableListView;
import android.widget.TextView;

/** Placeholder for the combo item screen, written from its callers; ComboGroupActivity opens it. */
public class ComboItemActivity extends BaseActivity {
    ExpandableListView groupListView;
    static TextView detailsTextView;
    String detailsText;
    String summaryText;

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
