/*
 * Creates the location foreground service and sends it one start command. It then reads
 * Robolectric's ShadowService to check that the service went into the foreground with notification
 * id 1 and a non-null notification.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowService;

@RunWith(RobolectricTestRunner.class)
public class LocationForegroundServiceTest {
    @Test
    public void startedServiceRunsInTheForegroundWithItsNotification() {
        Application app = RuntimeEnvironment.getApplication();
        // startCommand(0, 1) passes flags 0 and start id 1; the start id is a separate argument
        // from the notification id checked below.
        LocationForegroundService service = Robolectric.buildService(LocationForegroundService.class, new Intent(app, LocationForegroundService.class)).create().startCommand(0, 1).get();
        ShadowService shadow = shadowOf(service);
        assertEquals(1, shadow.getLastForegroundNotificationId());
        assertNotNull(shadow.getLastForegroundNotification());
    }
}
