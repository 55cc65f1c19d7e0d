/*
 * Each tap flips a child item's portion between the adapter's rightHalfName and an empty string,
 * then rebinds the list.
 */
package o;

import android.view.View;

/**
 * Turns the option's selection text on or off using adapter.rightHalfName.
 */
class ToggleValueClickListener implements View.OnClickListener {
    final CheckableExpandableAdapter adapter;
    final int groupPosition;
    final int childPosition;

    ToggleValueClickListener(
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
        // The comparison ignores case, so any casing of rightHalfName counts as set. A null
        // portion makes this line throw NullPointerException.
        boolean isSelected = itemType.equalsIgnoreCase(adapter.rightHalfName);

        if (isSelected) {
            // Switching off also resets the amount type to "normal", while switching on leaves the
            // amount type as it was.
            adapter.getChildItem(groupPosition, childPosition).setPortion("");
            adapter.getChildItem(groupPosition, childPosition).setAmountType("normal");
        } else {
            adapter.getChildItem(groupPosition, childPosition).setPortion(adapter.rightHalfName);
        }
        // The list is rebound so that rows read the changed portion.
        adapter.notifyDataSetChanged();
    }
}
