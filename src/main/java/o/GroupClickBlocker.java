/*
 * Group-click listener that consumes every group click by returning true, so tapping a header
 * never expands or collapses that group.
 */
package o;

import android.view.View;
import android.widget.ExpandableListView;

class GroupClickBlocker implements ExpandableListView.OnGroupClickListener {
    final ComboItemActivity comboItemActivity;

    GroupClickBlocker(ComboItemActivity comboItemActivity2) {
        this.comboItemActivity = comboItemActivity2;
    }

    @Override
    public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long j) {
        return true;
    }
}
