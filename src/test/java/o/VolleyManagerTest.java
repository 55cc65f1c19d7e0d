/*
 * Sends a GET for /ping through VolleyManager's shared queue to a local server. It then checks the
 * path the server saw, the "pong" body the listener got, and the tag put on the request.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

/** A request handed to VolleyManager's queue reaches the server and its answer comes back to the listener. */
@RunWith(RobolectricTestRunner.class)
public class VolleyManagerTest {

    @Test
    public void aQueuedRequestReachesTheServerAndItsAnswerReachesTheListener() throws Exception {
        AtomicReference<String> seenPath = new AtomicReference<>();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            seenPath.set(exchange.getRequestURI().getPath());
            byte[] body = "pong".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            // Closing the response stream completes the exchange, so Volley receives the full
            // four-byte body.
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/ping";
            AtomicReference<Object> answer = new AtomicReference<>();
            // One setter serves as both success and error listener, so either a String or a
            // VolleyError ends the wait; an error would then fail the "pong" check.
            StringRequest request = new StringRequest(Request.Method.GET, url, answer::set, answer::set);
            // The tag argument is null, yet the request ends up tagged VolleyManager.TAG, as the
            // last assertion checks.
            VolleyManager.getInstance(RuntimeEnvironment.getApplication()).addToRequestQueue(request, null, true);
            long end = System.currentTimeMillis() + 10_000;
            // Volley delivers results on the main looper, which Robolectric runs only when idled,
            // so the wait idles it every 20 ms for up to ten seconds.
            while (answer.get() == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            assertEquals("/ping", seenPath.get());
            assertEquals("pong", answer.get());
            assertEquals(VolleyManager.TAG, request.getTag());
        } finally {
            server.stop(0);
        }
    }
}
