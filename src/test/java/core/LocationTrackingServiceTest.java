/*
 * Runs LocationTrackingService against a local HTTP server and checks what arrives on its notify
 * path. The location.base_url system property points the service at that server, and the port is
 * read back after binding. The test hands the service the same location-result intent twice. It
 * then expects exactly one request, sent with priority header "1" and carrying the latitude.
 */
package core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.location.Location;

import com.google.android.gms.location.LocationResult;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A location intent becomes a report on the location back end; the same fix again is not sent twice. */
@RunWith(RobolectricTestRunner.class)
public class LocationTrackingServiceTest {

    @Test
    public void locationIsReportedOnce() throws Exception {
        // The handler runs on the server's own thread while the test thread reads the list, so the
        // list is synchronized.
        List<String> received = Collections.synchronizedList(new ArrayList<>());
        // Port 0 lets the system pick a free port, and a backlog of 0 means the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/ad/2017-05-31/notify", exchange -> {
            // Each entry is the CS-Priority header, a space, then the UTF-8 body, so one string
            // can be checked for both.
            received.add(exchange.getRequestHeaders().getFirst("CS-Priority") + " "
                    + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            // A length of -1 sends the 200 with no response body.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        try {
            System.setProperty("location.base_url", "http://127.0.0.1:" + server.getAddress().getPort());
            LocationTrackingService service = Robolectric.buildService(LocationTrackingService.class).create().get();
            Location location = new Location("gps");
            location.setLatitude(40.4168);
            location.setLongitude(-3.7038);
            // A fixed time keeps both deliveries of the intent identical.
            location.setTime(1_700_000_000_000L);
            Intent intent = new Intent().putExtra("com.google.android.gms.location.EXTRA_LOCATION_RESULT",
                    LocationResult.create(Collections.singletonList(location)));

            service.onHandleIntent(intent);
            // The second delivery carries the same fix, so it must not add a second request.
            service.onHandleIntent(intent);

            // The list itself is the failure message, so a failure shows every request that came
            // in.
            assertEquals(received.toString(), 1, received.size());
            assertTrue(received.get(0), received.get(0).startsWith("1 ") && received.get(0).contains("40.4168"));
        } finally {
            // This is in finally so the port is freed even when an assertion fails.
            server.stop(0);
        }
    }
}
