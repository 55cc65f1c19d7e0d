/*
 * Passes an install referrer intent straight to the receiver's onReceive and checks which of its
 * ampersand-separated pairs end up in the utm_campaign preferences.
 */
package com.jalvivio.client.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UtmReceiverTest {
    @Test
    public void referrerPairsAreSavedToPreferences() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent("com.android.vending.INSTALL_REFERRER")
                .putExtra("referrer", "utm_source=news&utm_medium=email&broken=a=b&empty=");
        new UtmReceiver().onReceive(context, intent);

        SharedPreferences prefs = context.getSharedPreferences("utm_campaign", Context.MODE_PRIVATE);
        assertEquals("news", prefs.getString("utm_source", null));
        assertEquals("email", prefs.getString("utm_medium", null));
        assertFalse(prefs.contains("broken"));
        assertFalse(prefs.contains("empty"));
    }
}
