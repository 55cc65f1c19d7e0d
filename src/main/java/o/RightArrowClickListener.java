/*
 * Moves a child item's setting to "Right" when the right arrow is tapped. It clears the selection
 * at these positions, cycles the setting in the adapter's subtitleView, then refreshes the list.
 * It matches LeftArrowClickListener apart from the direction.
 */
package o;

import android.view.View;

class RightArrowClickListener implements View.OnClickListener {
    final CheckableExpandableAdapter adapter;
    final int groupPosition;
    final int childPosition;
    final FoodItem item;

    RightArrowClickListener(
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
        // The selection is cleared before the setting is cycled, so the new side is applied with
        // nothing left over.
        adapter.clearSelection(groupPosition, childPosition);
        adapter.cycleSetting(adapter.subtitleView, "Right", item);
        // Every visible row is rebound, not only the tapped one.
        adapter.notifyDataSetChanged();
    }
}
