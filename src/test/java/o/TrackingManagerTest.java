/*
 * Covers four paths of TrackingManager: site updates that start and stop ForegroundService, the
 * requests a local server sees for registration and trip start, push commands that toggle the SDK,
 * and a trip start refused before registration. The server tests set location.base_url to the
 * server. They wait on the EventBus list by idling the main looper, since answers arrive on other
 * threads.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The location SDK's trips: open trips keep the foreground service running; a trip start reaches the back end. */
@RunWith(RobolectricTestRunner.class)
public class TrackingManagerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void activeTripsStartTheForegroundServiceAndNoneStopIt() {
        TrackingManager manager = new TrackingManager(app, new TrackingConfig("usage-1"));
        // The third argument true makes this entry an open trip; the same site and token with
        // false, below, leave no open trip.
        SiteEntry entry = new SiteEntry("s1", "t1", true, false);
        manager.onSitesUpdated(new SiteUpdate(Collections.singletonList(entry), null, null));
        // getNextStartedService takes intents off Robolectric's record of started services in
        // order, so the later call returns the stop intent rather than this one again.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(ForegroundService.class.getName(), started.getComponent().getClassName());
        assertEquals("com.elvetro.ForegroundService.action.startForeground", started.getAction());
        assertTrue(manager.hasOpenTrips());

        manager.onSitesUpdated(new SiteUpdate(Collections.singletonList(new SiteEntry("s1", "t1", false, false)), null, null));
        assertEquals("com.elvetro.ForegroundService.action.stopForeground", shadowOf(app).getNextStartedService().getAction());
        assertFalse(manager.hasOpenTrips());
    }

    @Test
    public void startedTripIsSentWithPriorityAndUsageToken() throws Exception {
        BlockingQueue<String> seen = new ArrayBlockingQueue<>(8);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Each request becomes one string of path, CS-Priority header, Elvetro-Usage-Token
            // header and body, separated by spaces, so a prefix such as "/ad/2017-05-31/notify 3
            // usage-1 {" checks all of them at once.
            seen.add(exchange.getRequestURI() + " " + exchange.getRequestHeaders().getFirst("CS-Priority") + " "
                    + exchange.getRequestHeaders().getFirst("Elvetro-Usage-Token") + " "
                    + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] body = "{}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            System.setProperty("location.base_url", "http://127.0.0.1:" + server.getAddress().getPort());
            Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_HIGH_ACCURACY);
            TrackingManager manager = new TrackingManager(app, new TrackingConfig("usage-1"));
            manager.registerTrackingId("user-7");
            // The tracking id registration goes out first, at low priority.
            String registration = seen.poll(10, TimeUnit.SECONDS);
            // Priority 3 here, against 1 for the trip start; the usage token is the value given to
            // TrackingConfig.
            assertTrue(registration, registration.startsWith("/ad/2017-05-31/notify 3 usage-1 {"));
            assertTrue(registration, registration.contains("\"message\":\"SET_TID\"") && registration.contains("\"userId\":\"user-7\""));
            EventBus.posted.clear();

            manager.startTrip("s1", "tok-9");
            String trip = seen.poll(10, TimeUnit.SECONDS);
            assertTrue(trip, trip.startsWith("/ad/2017-05-31/notify 1 usage-1 {") && trip.contains("\"userId\":\"user-7\""));
            // This exact fragment fixes nesting and key order: one trip whose siteId and
            // trackingToken are startTrip's two arguments, s1 and tok-9.
            assertTrue(trip, trip.contains("\"startedTrips\":{\"trips\":[{\"siteId\":\"s1\",\"trackingToken\":\"tok-9\"}]}"));
            for (int i = 0; i < 500 && EventBus.posted.isEmpty(); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            Event<?> event = EventBus.posted.get(0);
            assertEquals(TrackingSdk.EventType.START_TRIP, event.type);
            assertEquals(Outcome.SUCCESS, event.outcome);
            assertEquals("s1", event.payload);
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void pushCommandsStartAndStopTheSdk() {
        TrackingManager manager = new TrackingManager(app, new TrackingConfig("usage-1"));
        // Command 2 enables the SDK and 3 disables it, each returning true; 7 is not handled and
        // returns false, leaving the SDK disabled.
        assertTrue(manager.handleCommand(new PushCommand(Collections.singletonMap("cscmd", "2"))));
        assertTrue(Sdk.isEnabled());
        assertTrue(manager.handleCommand(new PushCommand(Collections.singletonMap("cscmd", "3"))));
        assertFalse(Sdk.isEnabled());
        assertFalse(manager.handleCommand(new PushCommand(Collections.singletonMap("cscmd", "7"))));
    }

    @Test
    public void tripIsRefusedBeforeRegistration() {
        TrackingManager manager = new TrackingManager(app, new TrackingConfig("usage-1"));
        EventBus.posted.clear();
        manager.startTrip("s1", "tok-9");
        // No server is set up here: the refusal is already in the list when startTrip returns,
        // with no looper idling, and the last event is read in case others were posted first.
        assertEquals(TrackingError.NOT_AUTHENTICATED, EventBus.posted.get(EventBus.posted.size() - 1).payload);
    }
}
