/*
 * Sends an explicit broadcast to IntentForwarder and checks that it starts IntentHandlerService
 * with the broadcast's extras carried over.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IntentForwarderTest {
    @Test
    public void broadcastIsHandedToTheHandlerServiceWithItsExtras() {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(app, IntentForwarder.class).putExtra("order_id", "42"));
        // Broadcasts are delivered on the main looper, so it is idled before the started service
        // is read.
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(IntentHandlerService.class.getName(), started.getComponent().getClassName());
        assertEquals("42", started.getStringExtra("order_id"));
    }
}
