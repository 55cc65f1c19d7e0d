/*
 * Creates ForegroundService and sends it the start action and then the stop action. The test
 * checks that the first puts the service in the foreground with notification id 101, and that the
 * second ends the foreground state and stops the service itself.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowService;

@RunWith(RobolectricTestRunner.class)
public class ForegroundServiceTest {
    @Test
    public void startActionShowsTheNotificationAndStopActionStopsTheService() {
        // A new start of the app: no earlier check result is cached.
        IntegrityCheck.foregroundServiceCheckTime = -1L;
        // create() runs onCreate, which carries out the integrity check with the cleared cache
        // time before any command arrives.
        ServiceController<ForegroundService> controller = Robolectric.buildService(ForegroundService.class).create();
        ForegroundService service = controller.get();
        ShadowService shadow = shadowOf(service);

        // onStartCommand is called directly with start ids 1 and 2 rather than through
        // startService, so each action is handled before the next line runs.
        service.onStartCommand(new Intent("com.elvetro.ForegroundService.action.startForeground"), 0, 1);
        assertNotNull(shadow.getLastForegroundNotification());
        assertEquals(101, shadow.getLastForegroundNotificationId());

        service.onStartCommand(new Intent("com.elvetro.ForegroundService.action.stopForeground"), 0, 2);
        assertTrue(shadow.isStoppedBySelf());
        assertTrue(shadow.isForegroundStopped());
    }
}
