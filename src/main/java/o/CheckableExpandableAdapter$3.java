/*
 * Click handler for an option row of a food item. It clears the adapter's size value when the
 * option is named "Size", marks the option selected and passes the click to onChildClicked. It
 * then posts the follow-up Runnable to the checkbox.
 */
package o;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

class CheckableExpandableAdapter$3 implements View.OnClickListener{
	    final View view;
	    final CheckBox checkBox;
	    final int group;
	    final int child;
	    final boolean enabled;
	    final RelativeLayout layout;
	    final OptionItem option;
	    final FoodItem item;
	    final CheckableExpandableAdapter this$0;
	    CheckableExpandableAdapter$3(CheckableExpandableAdapter this$0,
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
	    public void onClick(View clickedView)
	    {    	
	      // The match is exact and case-sensitive, so an option named "size" leaves sizeValue as
	      // it is.
	      if (option.getName().equals("Size"))
	        this$0.sizeValue = "";
	      option.setSelected(true);
	      this$0.onChildClicked(view, checkBox, group, child, enabled);
	      // Posting queues the follow-up on the checkbox, so it reads isChecked only after this
	      // click has been handled.
	      checkBox.post(new CheckableExpandableAdapter$3$3(this));
	    }
	  }
