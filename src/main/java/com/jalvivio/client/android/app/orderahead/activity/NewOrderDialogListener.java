/*
 * Dialog action callback for NewOrderActivity that dismisses the dialog when the logErrorLevel
 * button is pressed and ignores every other button.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.app.Dialog;

import o.DialogActionListener;
import common.R;

class NewOrderDialogListener implements DialogActionListener {
    
	final NewOrderActivity newOrderActivity;
	
	NewOrderDialogListener(final NewOrderActivity nActivity) {
		this.newOrderActivity = nActivity;	
	}
	
	@Override
	public void onDialogAction(final int aiButtonId, final Dialog dialog,
			final String s) {
		if (aiButtonId == R.id.logErrorLevel) {
			dialog.dismiss();
		}
	}
}
