/*
 * Click handler that toggles the left-half portion on one child item of the adapter. A second
 * click clears the portion and resets the amount type to "normal", then the list is redrawn.
 */
package o;

import android.view.View;

class CheckableExpandableAdapter$2 implements View.OnClickListener{
	    final CheckableExpandableAdapter this$0;
	    final int group;
	    final int child;
	    CheckableExpandableAdapter$2(CheckableExpandableAdapter adapter, int group, int child) {
	    	this.this$0=adapter;
	    	this.group=group;
	    	this.child=child;
	    }
	    
	    @Override
	    public void onClick(View view) {
	    	// The match ignores case, so a portion stored in other letter case still counts as set
	    	// and gets cleared.
	    	if (this$0.getChildItem(group, child).getPortion().equalsIgnoreCase(this$0.leftHalfName)) {
	    		this$0.getChildItem(group, child).setPortion("");
	    		this$0.getChildItem(group, child).setAmountType("normal");
	    	} else {
		    	this$0.getChildItem(group, child).setPortion(this$0.leftHalfName);
	    	}
	    	this$0.notifyDataSetChanged();
	    }
}
