/*
 * Option-row click handler. A "Size" option first resets the adapter's sizeValue, then the option
 * is marked selected and the click goes to onChildClicked. The rest of the work runs later through
 * the Runnable posted to the checkbox.
 */
package o;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

class CheckableExpandableAdapter$5 implements View.OnClickListener{
	    final View view;
	    final CheckBox checkBox;
	    final int group;
	    final int child;
	    final boolean enabled;
	    final RelativeLayout layout;
	    final OptionItem option;
	    final FoodItem item;
	    final CheckableExpandableAdapter this$0;
	    CheckableExpandableAdapter$5(CheckableExpandableAdapter this$0,
	    		OptionItem option,
	    		View view, 
	    		CheckBox checkBox, 
	    		int group, 
	    		int child, 
	    		boolean enabled, 
	    		FoodItem item, 
	    		RelativeLayout layout) {
	    	this.this$0 = this$0;
	    	this.option = option;
	    	this.view = view;
	    	this.checkBox = checkBox;
	    	this.group = group;
	    	this.child = child;
	    	this.enabled = enabled;
	    	this.item = item;
	    	this.layout = layout;
	    }
	    
	    @Override
	    public void onClick(View clickedView) {
	      if (option.getName().equals("Size"))
	        this$0.sizeValue = "";
	      option.setSelected(true);
	      this$0.onChildClicked(view, checkBox, group, child, enabled);
	      // Deferring through post lets the follow-up see the checkbox after the current click has
	      // finished.
	      checkBox.post(new CheckableExpandableAdapter$5$4(this));
	    }
	  }
