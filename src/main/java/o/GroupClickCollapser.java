/*
 * Group-click listener that defers a data-set change notification on the activity's group list
 * when the tapped group is still collapsed. It returns false, so ExpandableListView still performs
 * its own expand or collapse afterwards.
 */
package o;

import android.view.View;
import android.widget.ExpandableListView;

import java.util.ArrayList;

class GroupClickCollapser implements ExpandableListView.OnGroupClickListener {
    final ComboItemActivity comboItemActivity;
    

    GroupClickCollapser(ComboItemActivity ComboItemActivity) {
        this.comboItemActivity = ComboItemActivity;
        
    }

    @Override
    public boolean onGroupClick(ExpandableListView view, View view1, int group_view_expand_bitmap, long j) {
        ArrayList<Integer> group_child_status_bitmap = new ArrayList<Integer>();
        if (!view.isGroupExpanded(group_view_expand_bitmap)) {
            this.comboItemActivity.groupListView.deferNotifyDataSetChanged();
        }
        return false;
    }
}
