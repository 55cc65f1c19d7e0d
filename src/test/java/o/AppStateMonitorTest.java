/*
 * Builds AppStateMonitor, then brings an Activity to the foreground. The test waits until
 * ReportTask's static outbox gets a report, and checks that it is a device_info report for the
 * bg_to_fg event.
 */
package o;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The bot-defence SDK watches the app come to the foreground and sends the device report then. */
@RunWith(RobolectricTestRunner.class)
public class AppStateMonitorTest {
    @Test
    public void comingToTheForegroundSendsTheDeviceReport() throws Exception {
        // Built only for what its constructor sets up; the instance itself is not kept.
        new AppStateMonitor();
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        // The report lands off the test thread, so this waits up to 200 rounds of 10 ms. If
        // nothing arrives, get(0) below throws.
        for (int i = 0; i < 200 && ReportTask.outbox.isEmpty(); i++) {
            Thread.sleep(10);
        }
        JSONObject sent = ReportTask.outbox.get(0);
        assertEquals("device_info", sent.getString("type"));
        assertEquals("bg_to_fg", sent.getString("event"));
        // Stops the screen so the activity does not stay in the foreground.
        screen.stop();
    }
}
