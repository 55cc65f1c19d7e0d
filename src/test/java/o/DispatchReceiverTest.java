/*
 * Checks DispatchReceiver: a broadcast with the analytics dispatch action starts the
 * AnalyticsService component with that same action, and any other action starts no service.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class DispatchReceiverTest {
    @Test
    public void dispatchBroadcastStartsAnalyticsService() {
        Application app = RuntimeEnvironment.getApplication();
        // setPackage limits delivery to this app, so the receiver is reached through normal
        // broadcast delivery rather than a direct call.
        app.sendBroadcast(new Intent("com.google.android.gms.analytics.ANALYTICS_DISPATCH").setPackage(app.getPackageName()));
        // Broadcasts are delivered on the main looper, so it is idled before the started service
        // is checked.
        ShadowLooper.idleMainLooper();

        Intent started = shadowOf(app).getNextStartedService();
        assertEquals("com.google.android.gms.analytics.AnalyticsService", started.getComponent().getClassName());
        assertEquals("com.google.android.gms.analytics.ANALYTICS_DISPATCH", started.getAction());
    }

    @Test
    public void otherBroadcastStartsNothing() {
        Application app = RuntimeEnvironment.getApplication();
        // Here onReceive is called directly, skipping delivery, with an action the receiver does
        // not act on.
        new DispatchReceiver().onReceive(app, new Intent("other"));
        assertNull(shadowOf(app).getNextStartedService());
    }
}
