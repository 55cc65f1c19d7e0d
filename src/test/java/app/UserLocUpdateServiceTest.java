/*
 * Checks that the location update service posts the signed-in user to a refresh endpoint. A local
 * HTTP server records each request's method, path with query, and body, and the service is pointed
 * at that server through the location.base_url system property. The session fields and the stored
 * registration token supply the expected JSON body and query value.
 */
package app;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import o.FirebaseInstanceId;
import o.RegistrationStore;

@RunWith(RobolectricTestRunner.class)
public class UserLocUpdateServiceTest {
    @Test
    public void signedInUserIsRefreshedAtTheLocationService() throws Exception {
        // The handler runs on the server's thread, so a blocking queue hands the recorded request
        // to the test thread.
        BlockingQueue<String> seen = new ArrayBlockingQueue<>(4);
        // Port 0 lets the system pick a free port, which is read back below to build the base
        // address.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            seen.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " "
                    + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            // A length of -1 sends the 200 status with no response body.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        try {
            System.setProperty("location.base_url", "http://127.0.0.1:" + server.getAddress().getPort());
            UserSession.getInstance().userId = "u1";
            UserSession.getInstance().userName = "Ann";
            UserSession.getInstance().authToken = "t9";
            RegistrationStore.updateRegistrationId("tok");
            FirebaseInstanceId.getInstance();
            Intent intent = new Intent();
            Robolectric.buildIntentService(UserLocUpdateService.class, intent).create().get().onHandleIntent(intent);
            // The auth token t9 must appear as the site_csin query value, while userId, pushToken
            // and userName form the body; poll returns null after ten seconds if no request
            // arrives, which fails the comparison.
            assertEquals("POST /ad/2017-05-31/refresh?site_csin=t9 {\"userId\":\"u1\",\"pushToken\":\"tok\",\"userName\":\"Ann\"}",
                    seen.poll(10, TimeUnit.SECONDS));
        } finally {
            // Stopping with delay 0 in finally releases the port whether or not the assertion
            // passed.
            server.stop(0);
        }
    }
}
