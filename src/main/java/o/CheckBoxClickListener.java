/*
 * Handles a tap on an option checkbox in two stages. It first marks the option group selected and
 * hands the click to the adapter. It then posts a CheckBoxPostRunnable, which does the option
 * bookkeeping afterwards. The fields hold everything that runnable reads, so they are all fixed
 * when the listener is built.
 */
package o;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

class CheckBoxClickListener implements View.OnClickListener {
    final CheckableExpandableAdapter adapter;
    final OptionItem group;
    final View container;
    final CheckBox checkBox;
    final int groupPosition;
    final int childPosition;
    final boolean wasChecked;
    final FoodItem item;
    final RelativeLayout layout;

    CheckBoxClickListener(
        CheckableExpandableAdapter adapter,
        OptionItem group,
        View container,
        CheckBox checkBox,
        int groupPosition,
        int childPosition,
        boolean wasChecked,
        FoodItem item,
        RelativeLayout layout
    ) {
        this.adapter = adapter;
        this.group = group;
        this.container = container;
        this.checkBox = checkBox;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
        this.wasChecked = wasChecked;
        this.item = item;
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        // The match is exact and case-sensitive, and the adapter's sizeValue is cleared before
        // onChildClicked runs.
        if (group.getName().equals("Size")) {
            adapter.sizeValue = "";
        }

        group.setSelected(true);
        adapter.onChildClicked(container, checkBox, groupPosition, childPosition, wasChecked);
        // The runnable goes onto the checkbox's message queue, so it runs after this click handler
        // and onChildClicked have both returned.
        checkBox.post(new CheckBoxPostRunnable(this));
    }
}
