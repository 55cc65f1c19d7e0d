package o;

import android.text.TextUtils;

/**
 * Runnable queued by the option handler after its click has been processed. It removes the
 * option's sub-options for a row that was not enabled, then applies the option with the checkbox's
 * current state. In checkable mode it stores that state on the item and in checkedMap, then
 * updates the layout's visibility.
 */
class CheckableExpandableAdapter$5$4 implements Runnable{
	    final CheckableExpandableAdapter$5 this$1;
	    CheckableExpandableAdapter$5$4(CheckableExpandableAdapter$5 this$1) {
	    	this.this$1 = this$1;
	    }
	    
	    
	    @Override
	    public void run() {
	      if (!this$1.enabled) {
	        this$1.this$0.removeOptions(this$1.group, this$1.option.getOptions(), this$1.option);
	      }
	      this$1.this$0.applyOptions(this$1.group, this$1.item.getId(), this$1.checkBox.isChecked(), this$1.option.getName());
	      if (this$1.this$0.checkable) {
	        this$1.item.setState(String.valueOf(this$1.checkBox.isChecked()));
	        if (!TextUtils.isEmpty(this$1.item.getState()))
	        {
	          // Entries are keyed by option name plus item id and hold the checked flag as a
	          // Boolean.
	          this$1.this$0.checkedMap.put(
	        		  this$1.option.getName() + this$1.item.getId(),
	                  Boolean.valueOf(this$1.checkBox.isChecked()));
	          boolean[] checked = new boolean[this$1.this$0.getChildrenCount(this$1.group)];
	          checked[this$1.child] = true;
	        }
	      }
	      if (this$1.this$0.checkable) {
	        this$1.this$0.updateLayoutVisibility(this$1.group, this$1.checkBox, this$1.layout);
	      }
	    }
	  }
