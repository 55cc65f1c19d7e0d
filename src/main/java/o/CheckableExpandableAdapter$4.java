package o;

import android.view.View;

/**
 * Disables the captured ToggleControl on click. This listener never re-enables it.
 */
class CheckableExpandableAdapter$4 implements View.OnClickListener{
	    final CheckableExpandableAdapter this$0;
	    final ToggleControl val$toggleControl;
	    CheckableExpandableAdapter$4(CheckableExpandableAdapter adapter, ToggleControl control) {
	    	this.this$0=adapter;
	    	val$toggleControl=control;
	    }
	    
	    @Override
	    public void onClick(View view) {
	    	val$toggleControl.setEnabled(false);
	    }
	}
