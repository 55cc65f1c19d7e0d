/*
 * Each tap flips a child item's portion between "whole" and an empty string, then rebinds the
 * list.
 */
package o;

import android.view.View;

class WholeToggleClickListener implements View.OnClickListener {
    final CheckableExpandableAdapter adapter;
    final int groupPosition;
    final int childPosition;

    WholeToggleClickListener(
        CheckableExpandableAdapter adapter,
        int groupPosition,
        int childPosition
    ) {
        this.adapter = adapter;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
    }

    @Override
    public void onClick(View v) {
        String itemType = adapter.getChildItem(groupPosition, childPosition).getPortion();
        // The comparison ignores case, so "Whole" and "WHOLE" both count as whole. A null portion
        // makes this line throw NullPointerException.
        boolean isWhole = itemType.equalsIgnoreCase("whole");

        if (isWhole) {
            // Clearing the portion also resets the amount type to "normal", while setting "whole"
            // leaves the amount type unchanged.
            adapter.getChildItem(groupPosition, childPosition).setPortion("");
            adapter.getChildItem(groupPosition, childPosition).setAmountType("normal");
        } else {
            adapter.getChildItem(groupPosition, childPosition).setPortion("whole");
        }
        adapter.notifyDataSetChanged();
    }
}
