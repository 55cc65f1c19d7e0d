/*
 * Shows a plain dialog on the new-order screen and checks that its listener ignores a different
 * button id but dismisses the dialog on R.id.logErrorLevel. The screen runs with a plain
 * Application set by the Config annotation, so the app's own application class is not created.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import common.R;

/** The new-order dialog: only its logErrorLevel button closes it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NewOrderDialogListenerTest {

    @Test
    public void onlyTheLogErrorLevelButtonDismisses() {
        // setup takes the screen through resume, so the dialog has a window to show in.
        NewOrderActivity activity = Robolectric.buildActivity(NewOrderActivity.class).setup().get();
        Dialog dialog = new Dialog(activity);
        dialog.show();
        NewOrderDialogListener listener = new NewOrderDialogListener(activity);
        listener.onDialogAction(R.id.logErrorLevel + 1, dialog, "");
        assertTrue(dialog.isShowing());
        listener.onDialogAction(R.id.logErrorLevel, dialog, "");
        assertFalse(dialog.isShowing());
    }
}
