/*
 * Answers the SDK from a local HTTP server and reads which TrackingError a refused trip start
 * produces. Requests whose body holds a started-trip object get the chosen status and body, and
 * others get 200 with "{}". The two tests fix the precedence: a recognised body code wins even
 * over a 403, and only without a code does the status pick the error.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.provider.Settings;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A refused trip start: the back end's "ad-*" error code, read by AppUtils.mapError, becomes the event's error. */
@RunWith(RobolectricTestRunner.class)
public class TrackingErrorCodeTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Each call starts its own server on a free port (0 asks the system for one), points
     * location.base_url at it and stops it in finally, even when an assertion fails.
     */
    private TrackingError refusedTripError(int status, String body) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String request = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            // Matching the raw body text keeps the registration request answered 200, so only the
            // trip start can fail; the match relies on startedTrips being followed directly by an
            // object.
            boolean trip = request.contains("startedTrips\":{");
            byte[] answer = (trip ? body : "{}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(trip ? status : 200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
        try {
            System.setProperty("location.base_url", "http://127.0.0.1:" + server.getAddress().getPort());
            Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_HIGH_ACCURACY);
            TrackingManager manager = new TrackingManager(app, new TrackingConfig("usage-1"));
            manager.registerTrackingId("user-7");
            EventBus.posted.clear();
            manager.startTrip("s1", "tok-9");
            // Up to 500 rounds of idling the main looper and sleeping 10 ms; if no event ever
            // comes, get(0) throws IndexOutOfBoundsException and the test fails.
            for (int i = 0; i < 500 && EventBus.posted.isEmpty(); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            Event<?> event = EventBus.posted.get(0);
            assertEquals(TrackingSdk.EventType.START_TRIP, event.type);
            assertEquals(Outcome.FAILURE, event.outcome);
            return (TrackingError) event.payload;
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void theBodysCodeDecidesBeforeTheStatus() throws Exception {
        assertEquals(TrackingError.TRIP_LIMIT_EXCEEDED,
                refusedTripError(403, "{\"error\":{\"code\":\"ad-trip-limit-exceeded\"}}"));
        assertEquals(TrackingError.INVALID_SITE,
                refusedTripError(400, "{\"error\":{\"code\":\"ad-start-track-at-invalid-site\"}}"));
    }

    @Test
    public void withoutACodeTheStatusDecides() throws Exception {
        // An error object without a code falls back to the status: 403 gives UNAUTHORIZED, and 429
        // with an empty body gives REQUEST_THROTTLED.
        assertEquals(TrackingError.UNAUTHORIZED, refusedTripError(403, "{\"error\":{}}"));
        assertEquals(TrackingError.REQUEST_THROTTLED, refusedTripError(429, "{}"));
    }
}
