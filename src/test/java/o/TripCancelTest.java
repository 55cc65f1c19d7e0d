/*
 * Runs two trip cancels through TrackingManager against a local server whose status the test
 * switches between them. A 200 answer posts a successful CANCEL_TRIP event and keeps the tracking
 * id. A 401 posts a failure carrying UNAUTHORIZED, clears the tracking id and leaves the status
 * Invalid.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.provider.Settings;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The location SDK's trip cancel: its answer (o.TripCallback) posts the outcome; a 401 ends the tracking session. */
@RunWith(RobolectricTestRunner.class)
public class TripCancelTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Finds the first posted event of the given type, idling the main looper and sleeping 10 ms
     * between up to 500 scans, else fails naming the type; each scan holds the EventBus class lock
     * so it cannot overlap code synchronized on that lock.
     */
    private static Event<?> awaitEvent(TrackingSdk.EventType type) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            synchronized (EventBus.class) {
                for (Event<?> event : EventBus.posted) {
                    if (event.type == type) {
                        return event;
                    }
                }
            }
            Thread.sleep(10);
        }
        throw new AssertionError("no " + type + " event");
    }

    @Test
    public void cancelAnswerPostsItsOutcomeAndUnauthorizedEndsTheSession() throws Exception {
        // Atomic because the server thread reads the status while the test thread changes it
        // between the two cancels.
        AtomicInteger status = new AtomicInteger(200);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            exchange.getRequestBody().readAllBytes();
            byte[] body = "{}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(status.get(), body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            System.setProperty("location.base_url", "http://127.0.0.1:" + server.getAddress().getPort());
            Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_HIGH_ACCURACY);
            TrackingManager manager = new TrackingManager(app, new TrackingConfig("usage-1"));
            manager.registerTrackingId("user-7");
            EventBus.posted.clear();

            // The null second argument is how this test asks for a cancel, which is awaited below
            // as a CANCEL_TRIP event.
            manager.sendTripEvent("trip-1", null);
            Event<?> cancelled = awaitEvent(TrackingSdk.EventType.CANCEL_TRIP);
            assertEquals(Outcome.SUCCESS, cancelled.outcome);
            assertEquals("user-7", manager.getTrackingId());

            // Set before the second cancel so only its answer is a 401; the list is cleared so
            // awaitEvent cannot return the first cancel's event.
            status.set(401);
            EventBus.posted.clear();
            manager.sendTripEvent("trip-2", null);
            Event<?> refused = awaitEvent(TrackingSdk.EventType.CANCEL_TRIP);
            assertEquals(Outcome.FAILURE, refused.outcome);
            assertEquals(TrackingError.UNAUTHORIZED, refused.payload);
            assertNull(manager.getTrackingId());
            assertEquals(TrackingStatus.Invalid, manager.getStatus());
        } finally {
            server.stop(0);
        }
    }
}
