/*
 * Closes the dialog only for the dismiss button's id; any other action id is ignored.
 */
package o;

import android.app.Dialog;

class MainActivity$1$1 implements DialogActionListener {
	final MainActivity$1 parent;
	
	MainActivity$1$1(MainActivity$1 parent) {
		this.parent = parent;
	}
	
	@Override
	public void onDialogAction(int i, Dialog dialog, String text) {
		if (i == R.id.dismiss_button) {
			dialog.dismiss();
		}
	}
}
