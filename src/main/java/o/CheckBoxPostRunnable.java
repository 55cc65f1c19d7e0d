/*
 * Does the deferred part of a checkbox click, taking all its context from the
 * CheckBoxClickListener that posted it. It removes the group's options when the box was not
 * checked before the click, then applies the box's current state. In checkable mode it also
 * records that state per group and item and updates the row layout.
 */
package o;

import android.text.TextUtils;

class CheckBoxPostRunnable implements Runnable {
    final CheckBoxClickListener parent;

    CheckBoxPostRunnable(CheckBoxClickListener listener) {
        this.parent = listener;
    }

    @Override
    public void run() {
        // wasChecked is the state captured when the listener was built, while isChecked below
        // reads the box as it is now.
        if (!parent.wasChecked) {
            parent.adapter.removeOptions(parent.groupPosition, parent.group.getOptions(), parent.group);
        }

        parent.adapter.applyOptions(
            parent.groupPosition, parent.item.getId(),
            parent.checkBox.isChecked(), parent.group.getName()
        );

        if (parent.adapter.checkable) {
            // The item keeps its checked state as the text "true" or "false".
            parent.item.setSelectedState(String.valueOf(parent.checkBox.isChecked()));
            if (!TextUtils.isEmpty(parent.item.getSelectedState())) {
                // Store state keyed by group name and item ID
                parent.adapter.checkedMap
                    .put(parent.group.getName() + parent.item.getId(), parent.checkBox.isChecked());
                boolean[] states = new boolean[parent.adapter.getChildrenCount(parent.groupPosition)];
                states[parent.childPosition] = true;
            }
        }

        // The layout update only happens in checkable mode, and it comes after the state above has
        // been stored.
        if (parent.adapter.checkable) {
            parent.adapter.updateLayoutVisibility(
                parent.groupPosition, parent.checkBox, parent.layout
            );
        }
    }
}
