package com.jalvivio.client.android.app.orderahead.activity;

import android.app.Dialog;

import o.DialogActionListener;
import common.R;

class NewOrderDismissListener implements DialogActionListener{

	final NewOrderActivity newOrderActivity;
	
	NewOrderDismissListener(final NewOrderActivity nActivity) {
		this.newOrderActivity = nActivity;	
	}
	
	@Override
	public void onDialogAction( final int aiButtonId, final Dialog dialog,
			final String s) {
		// Dismisses only for the logErrorLevel button. Unlike the home listener, it leaves
		// isShowing unchanged.
		if (aiButtonId == R.id.logErrorLevel) {
			dialog.dismiss();
		}
	}
}
