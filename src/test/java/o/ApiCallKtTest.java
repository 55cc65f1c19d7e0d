/*
 * Sends createOrder through executeApi three times against one CurbsideServer shared by the class:
 * to a known site, to an unknown site, and with no active network. The call helper turns the
 * asynchronous callback into a list that the test can read. Each assertion then checks where the
 * callback ran, the site name it received and its error.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.CurbsideServer;

/** The curbside SDK's call wrapper: the call runs off the main thread, its result comes back on it. */
@RunWith(RobolectricTestRunner.class)
public class ApiCallKtTest {
    /**
     * Started once for the class, so every call in the test goes to the same server and order
     * store.
     */
    private static CurbsideServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = CurbsideServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * The result list holds three entries in order: whether the callback ran on the main looper,
     * the mapped site name, and the error.
     */
    private static List<Object> call(Context context, int siteId) throws InterruptedException {
        List<Object> got = new ArrayList<>();
        ApiCallKtKt.<OrderResponse, String>executeApi(context,
                () -> FlybuyClient.createOrder(new CreateOrderRequestData(siteId, "Ann", null, null, null, null, null, "p-1", null, null, null)),
                body -> body.getOrder().getSiteName(),
                response -> Unit.INSTANCE,
                (name, error) -> {
                    // Checked inside the callback, because the result is meant to come back on the
                    // main thread.
                    got.add(Looper.myLooper() == Looper.getMainLooper());
                    got.add(name);
                    got.add(error);
                    return Unit.INSTANCE;
                });
        // Each round runs the queued main-thread work and then sleeps 10 ms so the background call
        // can progress. After 500 rounds, about 5 s, it gives up with an empty list, and get(0)
        // then throws.
        for (int i = 0; i < 500 && got.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return got;
    }

    @Test
    public void orderCallReachesTheServerAndAnswersOnTheMainThread() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // addSite returns the stored site as JSON, and its "id" is the site id sent in the order.
        int siteId = server.addSite("Harbour Street", "hs-1").get("id").getAsInt();

        List<Object> ok = call(context, siteId);
        assertEquals(true, ok.get(0));
        assertEquals("Harbour Street", ok.get(1));
        assertNull(ok.get(2));

        // Site 999 was never added, so the server answers 422 and no name comes back.
        List<Object> failed = call(context, 999);
        assertNull(failed.get(1));
        assertEquals(ErrorType.FAILED, ((SdkError) failed.get(2)).getType());
        assertEquals(422, ((SdkError) failed.get(2)).getCode());

        // With no active network info the wrapper reports NO_CONNECTION.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        List<Object> offline = call(context, siteId);
        assertEquals(ErrorType.NO_CONNECTION, ((SdkError) offline.get(2)).getType());
        // Only the first call stored an order; the rejected call and the offline call added none.
        assertEquals(1, server.orders().size());
    }
}
