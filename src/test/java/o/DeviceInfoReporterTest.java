/*
 * Creates counter and device-info reporters in order and inspects what each left in ReportTask's
 * shared outbox, read by index or as its last entry. Each reporter posts when constructed, so the
 * order of the constructor calls fixes the order of the entries.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The bot-defence device report: the device's facts, the session count, and the counter restarted with it. */
@RunWith(RobolectricTestRunner.class)
public class DeviceInfoReporterTest {
    @Test
    public void eachSessionReportsTheDeviceAndRestartsTheCounter() throws Exception {
        new CounterReporter();
        new CounterReporter();
        new DeviceInfoReporter(DeviceInfoReporter.Event.START);
        JSONObject first = ReportTask.outbox.get(ReportTask.outbox.size() - 1);
        new DeviceInfoReporter(DeviceInfoReporter.Event.FOREGROUND);
        JSONObject second = ReportTask.outbox.get(ReportTask.outbox.size() - 1);
        new CounterReporter();

        // Entry 1, the second counter report, is expected to hold counter 2: the two counter
        // reports count 1 and then 2.
        assertEquals(2, ReportTask.outbox.get(1).getInt("counter"));
        assertEquals("device_info", first.getString("type"));
        assertEquals("new_session", first.getString("event"));
        // START gives event new_session and FOREGROUND gives bg_to_fg, while session_count goes 1
        // then 2 across the two device reports.
        assertEquals(1, first.getInt("session_count"));
        assertEquals("bg_to_fg", second.getString("event"));
        assertEquals(2, second.getInt("session_count"));
        assertTrue(first.getInt("screen_width") > 0);
        assertEquals(40, first.getString("device_hash").length());
        // The last entry is the counter report made after the device reports, and its counter is
        // back at 1, so the device reports restarted it.
        assertEquals(1, ReportTask.outbox.get(ReportTask.outbox.size() - 1).getInt("counter"));
    }
}
