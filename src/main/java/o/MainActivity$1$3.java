/*
 * Cancels the held alert dialog on any button click, whatever index arrives, so its cancel
 * handling runs before it closes.
 */
package o;

import android.app.AlertDialog;
import android.content.DialogInterface;

class MainActivity$1$3 implements DialogInterface.OnClickListener {
	final MainActivity$1 parent;
	final AlertDialog dialog;
	
	MainActivity$1$3(MainActivity$1 parent, AlertDialog dialog) {
		this.parent = parent;
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(DialogInterface dialogInterface, int i) {
		this.dialog.cancel();
	}
}
