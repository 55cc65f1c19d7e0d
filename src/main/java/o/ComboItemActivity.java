package o;

import android.widget.ExpandableListView;

/** Placeholder for the combo item screen, written from its callers; ComboGroupActivity opens it. */
public class ComboItemActivity extends BaseActivity {
    ExpandableListView groupListView;
}
