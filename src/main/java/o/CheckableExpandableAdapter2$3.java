package o;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

/** The same click handling as the checkbox's, for the whole checkMain area of a combo option row. */
class CheckableExpandableAdapter2$3 extends CheckableExpandableAdapter2$2 {
    CheckableExpandableAdapter2$3(CheckableExpandableAdapter2 this$0, OptionItem option, View row, CheckBox checkBox,
            int group, int child, boolean singleSelect, FoodItem food, RelativeLayout priceDiv) {
        super(this$0, option, row, checkBox, group, child, singleSelect, food, priceDiv);
    }
}
