/*
 * Shows a plain dialog on a created home screen and sends the dismiss listener two actions. An id
 * one above R.id.logErrorLevel must leave the dialog showing and the static
 * AlertDialogFragment.isShowing flag set. R.id.logErrorLevel itself must dismiss the dialog and
 * clear the flag.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import common.R;
import o.AlertDialogFragment;

/** The home screen's dismiss dialog: its logErrorLevel button closes it and clears the shared flag. */
@RunWith(RobolectricTestRunner.class)
public class HomeDismissDialogListenerTest {

    @Test
    public void logErrorLevelDismissesAndClearsTheShowingFlag() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).create().get();
        Dialog dialog = new Dialog(home);
        dialog.show();
        // isShowing is static, so its value is shared across tests until something clears it.
        AlertDialogFragment.isShowing = true;
        HomeDismissDialogListener listener = new HomeDismissDialogListener(home);

        // Adding one gives an id that differs from logErrorLevel whatever that id's value is.
        listener.onDialogAction(R.id.logErrorLevel + 1, dialog, "");
        assertTrue(dialog.isShowing());
        assertTrue(AlertDialogFragment.isShowing);

        listener.onDialogAction(R.id.logErrorLevel, dialog, "");
        assertFalse(dialog.isShowing());
        assertFalse(AlertDialogFragment.isShowing);
    }
}
