/*
 * Lowers a child item's quantity by one when its minus control is tapped. It updates the count
 * label and the adapter's item, and clears the item's selection once the count reaches zero.
 */
package o;

import android.view.View;
import android.widget.TextView;

class DecrementClickListener implements View.OnClickListener {
    final CheckableExpandableAdapter adapter;
    final FoodItem item;
    final TextView countText;
    final int groupPosition;
    final int childPosition;

    DecrementClickListener(
        CheckableExpandableAdapter adapter,
        FoodItem item,
        TextView countText,
        int groupPosition,
        int childPosition
    ) {
        this.adapter = adapter;
        this.item = item;
        this.countText = countText;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
    }

    @Override
    public void onClick(View v) {
        // The count is read from the item captured at bind time, but the write below goes to
        // whatever item the adapter returns for these positions.
        int newCount = item.getQuantity() - 1;
        // At zero the tap does nothing: 0 - 1 gives -1 and fails this check, so the quantity stays
        // at zero or above.
        if (newCount >= 0) {
            countText.setText(String.valueOf(newCount));
            adapter.getChildItem(groupPosition, childPosition).setQuantity(newCount);

            // For example, quantity 1 becomes 0 and is deselected, while quantity 3 becomes 2 and
            // stays selected.
            if (newCount <= 0) {
                adapter.getChildItem(groupPosition, childPosition).setSelected(false);
            } else {
                adapter.getChildItem(groupPosition, childPosition).setSelected(true);
            }
        }
    }
}
