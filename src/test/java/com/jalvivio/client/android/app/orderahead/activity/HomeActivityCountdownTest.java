/*
 * Creates the home screen and fakes a running check-in countdown by setting its timer, its running
 * flag and the stored preference. It then delivers a new intent carrying clearStoreInfoCountDown
 * and checks that all three are cleared.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Sign-in screens send the home screen back with "clearStoreInfoCountDown": the countdown stops. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityCountdownTest {

    @Test
    public void clearStoreInfoCountDownStopsTheRunningCountdown() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).create();
        HomeActivity home = controller.get();
        // A ten-minute timer with one-second ticks that is never started, so only the clearing is
        // exercised.
        home.checkinTimer = new HomeCheckinTimer(home, 600000L, 1000L);
        home.timerRunning = true;
        // The flag is written through the activity's own preferences object, while the assertion
        // reads the default shared preferences, which the test expects to be the same store.
        home.preferences.putBoolean("IsTimerRunning", true);

        // newIntent delivers the intent to the already-created activity, as happens when another
        // screen sends it back.
        controller.newIntent(new Intent(home.getPackageName() + ".HomeActivity")
                .putExtra("IsNeedToClearAdapterObject", true)
                .putExtra("clearStoreInfoCountDown", true));

        assertFalse(home.timerRunning);
        assertTrue(home.checkinTimer == null);
        // The default of true means this passes only if false was actually stored; a key left true
        // or removed fails.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(home).getBoolean("IsTimerRunning", true));
    }
}
