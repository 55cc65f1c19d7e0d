/*
 * Plus-button handler for a food item's quantity. Each click adds one, writes the new count to the
 * quantity view and to the adapter's child item, then marks that child selected or not by the new
 * count. The update happens only while the current quantity is below the option's max, or below
 * the max_item_count resource when the option has no max.
 */
package o;

import android.view.View;
import android.widget.TextView;

class CheckableExpandableAdapter$20 implements View.OnClickListener{
	    final TextView qty;
	    final OptionItem option;
	    final FoodItem item;
	    final int group;
	    final int child;
	    final CheckableExpandableAdapter this$0;
	    CheckableExpandableAdapter$20(CheckableExpandableAdapter this$0, FoodItem item, OptionItem option, TextView qty, int group, int child) {
	    	this.this$0 = this$0;
	    	this.item = item;
	    	this.option = option;
	    	this.qty = qty;
	    	this.group = group;
	    	this.child = child;
	    }
	    
	    @Override
	    public void onClick(View view) {
	    	int count = item.getQuantity();
	    	count++;
	    	// getMax is a string. A non-numeric value makes parseInt throw
	    	// NumberFormatException.
	    	if (option.getMax() != null) {
		    	// The bound is tested on the old quantity. With max "3", quantity 2 becomes 3, but
		    	// quantity 3 is refused and stays 3.
		    	if (count > 0 && item.getQuantity() < Integer.parseInt(option.getMax())) {
		    		qty.setText(String.valueOf(count));
		    		this$0.getChildItem(group, child).setQuantity(count);
		    	}
	    	} else {
		    	if (count > 0 && item.getQuantity()
		    			< this$0.context.getResources().getInteger(R.integer.max_item_count)) {
		    		qty.setText(String.valueOf(count));
		    		this$0.getChildItem(group, child).setQuantity(count);
		    	}
	    	}
	    	
	    	// Selection follows count even when the limit blocked the update, so an item at its
	    	// limit stays selected.
	    	if (count <= 0) {
	    		this$0.getChildItem(group, child).setSelected(false);
	    	} else {
	    		this$0.getChildItem(group, child).setSelected(true);
	    	}
	    }

}
