/*
 * Handles a tap on one combo option row's checkbox. The option is flagged user-modified and the
 * adapter's onChildClicked toggles the child; the posted runnable then hands that checked state to
 * the adapter's selection bookkeeping. When saveOnChange is set, the runnable also writes the
 * state onto the food item and the adapter's selectedMap, and refreshes the price area.
 */
package o;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

/**
 * Click listener for a combo option's checkbox, as the row's own listener in getChildView: marks the
 * option touched, toggles the child, then posts the follow-up so it reads the finished click.
 */
class CheckableExpandableAdapter2$2 implements View.OnClickListener {
    final CheckableExpandableAdapter2 this$0;
    final OptionItem option;
    final View row;
    final CheckBox checkBox;
    final int group;
    final int child;
    final boolean singleSelect;
    final FoodItem food;
    final RelativeLayout priceDiv;

    CheckableExpandableAdapter2$2(CheckableExpandableAdapter2 this$0, OptionItem option, View row, CheckBox checkBox,
            int group, int child, boolean singleSelect, FoodItem food, RelativeLayout priceDiv) {
        this.this$0 = this$0;
        this.option = option;
        this.row = row;
        this.checkBox = checkBox;
        this.group = group;
        this.child = child;
        this.singleSelect = singleSelect;
        this.food = food;
        this.priceDiv = priceDiv;
    }

    @Override
    public void onClick(View v) {
        // Only an option named exactly "Size" clears the adapter's lastKey. The match is
        // case-sensitive, and a null name would throw here.
        if (option.getName().equals("Size")) {
            this$0.lastKey = "";
        }
        option.setUserModified(true);
        this$0.onChildClicked(row, checkBox, group, child, singleSelect);
        checkBox.post(new Runnable() {
            @Override
            public void run() {
                // For multi-select options, removeGroups runs with the option's sub-options before
                // the selection is applied.
                if (!singleSelect) {
                    this$0.removeGroups(group, option.getOptions(), option);
                }
                this$0.applySelection(group, food.getName(), checkBox.isChecked(), option.getName());
                if (this$0.saveOnChange) {
                    food.setChecked(String.valueOf(checkBox.isChecked()));
                    // The map entry is keyed by option name plus food name, so "Size" and "Large"
                    // give "SizeLarge". It is written only when the food's key is null or empty.
                    if (TextUtils.isEmpty(food.getKey())) {
                        this$0.selectedMap.put(option.getName() + food.getName(), checkBox.isChecked());
                    }
                    this$0.updateLayoutVisibility(group, checkBox, priceDiv);
                }
            }
        });
    }
}
