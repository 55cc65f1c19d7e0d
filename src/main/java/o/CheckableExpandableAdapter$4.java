package o;

import android.view.View;

/**
 * Disables the captured ElevatedView on click. This listener never re-enables it.
 */
class CheckableExpandableAdapter$4 implements View.OnClickListener{
	    final CheckableExpandableAdapter this$0;
	    final ElevatedView val$toggleControl;
	    CheckableExpandableAdapter$4(CheckableExpandableAdapter adapter, ElevatedView control) {
	    	this.this$0=adapter;
	    	val$toggleControl=control;
	    }
	    
	    @Override
	    public void onClick(View view) {
	    	val$toggleControl.setEnabled(false);
	    }
	}
