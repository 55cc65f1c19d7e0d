/*
 * Expand listener that remembers the last expanded group's index and collapses it whenever a
 * different group expands.
 */
package o;

import android.widget.ExpandableListView;

class GroupExpandTracker implements ExpandableListView.OnGroupExpandListener {
    final ComboItemActivity val$this$0;
    /**
     * Stays -1 until the first expansion.
     */
    int lastExpandedGroup = -1;

    GroupExpandTracker(final ComboItemActivity val$this$0) {
        this.val$this$0 = val$this$0;
    }

    @Override
    public void onGroupExpand(final int n) {
        if (n != this.lastExpandedGroup) {
            val$this$0.groupListView.collapseGroup(this.lastExpandedGroup);
        }
        // Updated after the collapse, so the next expansion collapses this group.
        this.lastExpandedGroup = n;
    }
}
