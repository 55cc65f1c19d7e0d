/*
 * Calls AlarmReceiver.onReceive directly and reads Robolectric shadows to see which service it
 * started and which alarm it set. AlarmSettings holds a static instance that the tests set.
 * tearDown clears it after every test, so a test that sets nothing runs with no settings.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AlarmReceiverTest {
    @After
    public void tearDown() {
        AlarmSettings.setInstance(null);
    }

    @Test
    public void handsIntentOnAndRearms() {
        Application app = RuntimeEnvironment.getApplication();
        // The 30 shows up as a 30,000 ms offset on the alarm.
        AlarmSettings.setInstance(new AlarmSettings(true, 30));
        // The alarm time comes from Calendar, which reads the real clock.
        long before = Calendar.getInstance().getTimeInMillis();
        new AlarmReceiver().onReceive(app, new Intent().putExtra("job", "sync"));
        long after = Calendar.getInstance().getTimeInMillis();

        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(AlarmService.class.getName(), started.getComponent().getClassName());
        // The incoming extras must reach the started AlarmService unchanged.
        assertEquals("sync", started.getStringExtra("job"));
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        long at = shadowOf(alarms).getNextScheduledAlarm().triggerAtTime;
        // For example, with before = 1,000 and after = 1,005, the trigger must fall between 31,000
        // and 31,005.
        assertTrue(at >= before + 30_000 && at <= after + 30_000);
    }

    @Test
    public void noRearmWithoutSettings() {
        Application app = RuntimeEnvironment.getApplication();
        new AlarmReceiver().onReceive(app, new Intent());
        // The service is still started when there are no settings; only the rearm is skipped.
        assertNotNull(shadowOf(app).getNextStartedService());
        assertNull(shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm());
    }
}
