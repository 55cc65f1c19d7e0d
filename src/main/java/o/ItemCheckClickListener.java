/*
 * Handles a tap on a checkable child row. It marks the owning group selected and passes the row
 * view, checkbox, positions and earlier checked state to the adapter's onChildClicked. Unlike
 * CheckBoxClickListener, it does no Size reset and posts no follow-up work.
 */
package o;

import android.view.View;
import android.widget.CheckBox;

class ItemCheckClickListener implements View.OnClickListener {
    final CheckableExpandableAdapter adapter;
    final OptionItem group;
    final View container;
    final CheckBox checkBox;
    final int groupPosition;
    final int childPosition;
    final boolean wasChecked;

    ItemCheckClickListener(
        CheckableExpandableAdapter adapter,
        OptionItem group,
        View container,
        CheckBox checkBox,
        int groupPosition,
        int childPosition,
        boolean wasChecked
    ) {
        this.adapter = adapter;
        this.group = group;
        this.container = container;
        this.checkBox = checkBox;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
        this.wasChecked = wasChecked;
    }

    @Override
    public void onClick(View v) {
        // The group is flagged before the adapter handles the click, so onChildClicked already
        // sees it as selected.
        group.setSelected(true);
        adapter.onChildClicked(container, checkBox, groupPosition, childPosition, wasChecked);
    }
}
