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
	    	// Each tap toggles the text. If it already equals paddingValue (ignoring case), it is
	    	// cleared and the mode goes back to "normal".
	    	if (this$0.getItemHolder(group, child).getText().equalsIgnoreCase(this$0.paddingValue)) {
	    		this$0.getItemHolder(group, child).setText("");
	    		this$0.getItemHolder(group, child).setMode("normal");
	    	} else {
		    	this$0.getItemHolder(group, child).setText(this$0.paddingValue);
	    	}
	    	// Redraws the list so the toggled text appears.
	    	this$0.notifyDataSetChanged();
	    }
}
