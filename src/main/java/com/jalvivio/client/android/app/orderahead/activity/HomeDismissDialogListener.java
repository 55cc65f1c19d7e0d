package com.jalvivio.client.android.app.orderahead.activity;

import android.app.Dialog;

import o.AlertDialogFragment;
import o.DialogActionListener;
import common.R;

/**
 * Only the logErrorLevel button acts; it dismisses the dialog and clears the shared isShowing
 * flag so the two stay consistent.
 */
class HomeDismissDialogListener implements DialogActionListener {
    
	final HomeActivity homeActivity;
	
	HomeDismissDialogListener(final HomeActivity hActivity) {
		this.homeActivity = hActivity;
	}

	@Override
	public void onDialogAction(final int aiButtonId, final Dialog dialog,
			final String s) {
		if (aiButtonId == R.id.logErrorLevel) {
			dialog.dismiss();
			AlertDialogFragment.isShowing = false;
		}
	}
}
