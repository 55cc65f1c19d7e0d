/*
 * Moves a child item's setting to "Left" when the left arrow is tapped. The adapter first clears
 * the selection at these positions, then cycles the setting shown in its subtitleView for the
 * item, and finally the whole list is refreshed.
 */
package o;

import android.view.View;

class LeftArrowClickListener implements View.OnClickListener {
    final CheckableExpandableAdapter adapter;
    final int groupPosition;
    final int childPosition;
    final FoodItem item;

    LeftArrowClickListener(
        CheckableExpandableAdapter adapter,
        int groupPosition,
        int childPosition,
        FoodItem item
    ) {
        this.adapter = adapter;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // Clear any existing selection first
        adapter.clearSelection(groupPosition, childPosition);

        // Move selection to left
        adapter.cycleSetting(adapter.subtitleView, "Left", item);
        // This asks the list to rebind every visible row, not only the tapped one.
        adapter.notifyDataSetChanged();
    }
}
