/*
 * Option-row click handler that marks the option selected and hands the row view, checkbox, group,
 * child and enabled flag to onChildClicked. It posts no follow-up work and leaves sizeValue
 * untouched.
 */
package o;

import android.view.View;
import android.widget.CheckBox;

class CheckableExpandableAdapter$6 implements View.OnClickListener {
	    final View view;
	    final CheckBox checkBox;
	    final int group;
	    final int child;
	    final boolean enabled;
	    final OptionItem option;
	    final CheckableExpandableAdapter this$0;
	    CheckableExpandableAdapter$6(CheckableExpandableAdapter this$0, OptionItem option, View view, CheckBox checkBox, int group, int child, boolean enabled) {
	    	this.this$0 = this$0;
	    	this.option = option;
	    	this.view = view;
	    	this.checkBox = checkBox;
	    	this.group = group;
	    	this.child = child;
	    	this.enabled = enabled;
	    }
	    
	    @Override
	    public void onClick(View clickedView) {
	      // The option is marked before the adapter call, so it is already selected when
	      // onChildClicked runs.
	      option.setSelected(true);
	      this$0.onChildClicked(view, checkBox, group, child, enabled);
	    }
	  }
