/*
 * Calls the check-in countdown's onTick and onFinish directly on a created home screen instead of
 * letting the timer run. It then checks the texts, the running flag and the stored preference that
 * these callbacks write back to the activity.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.preference.PreferenceManager;

import com.google.gson.Gson;

import o.StoresItem;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The check-in countdown on the home screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeCheckinTimerTest {

    @Test
    public void tickShowsWholeMinutesThenSecondsAndMarksTheTimerRunning() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).create().get();
        // Only StoreName is given; Gson leaves the other fields at their defaults.
        home.checkinInfo = new Gson().fromJson("{\"StoreName\":\"Main St\"}", StoresItem.class);
        HomeCheckinTimer timer = new HomeCheckinTimer(home, 600000L, 1000L);

        // 125000 ms is 125 seconds, shown in whole minutes: 125 / 60 = 2, with a leading space and
        // the unit " min".
        timer.onTick(125000L);
        assertTrue(home.timerRunning);
        assertEquals(" 2", home.remainingTimeText);
        assertEquals(" min", home.timerUnitText);
        assertTrue(PreferenceManager.getDefaultSharedPreferences(home).getBoolean("IsTimerRunning", false));

        // 59000 ms is under a minute, so the seconds count of 59 is shown with no leading space,
        // followed by the seconds suffix from resources.
        timer.onTick(59000L);
        assertEquals("59", home.remainingTimeText);
        assertEquals(home.getString(common.R.string.timerSecondsSuffix), home.timerUnitText);
    }

    @Test
    public void finishStopsTheTimerAndThenReachesHiddenCode() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).create().get();
        home.timerRunning = true;
        try {
            new HomeCheckinTimer(home, 600000L, 1000L).onFinish();
            fail("the check-in clean-up goes through a hidden class");
        } catch (Throwable t) {
            assertTrue(String.valueOf(t), t instanceof ClassNotFoundException);
        }
        // Checked after the catch, so onFinish must clear the flag before it reaches the point
        // that throws.
        assertFalse(home.timerRunning);
    }
}
