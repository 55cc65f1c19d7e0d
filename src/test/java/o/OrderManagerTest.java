/*
 * Runs the curbside order flow against a local CurbsideServer. The first test creates an order
 * through the SDK, polls until the callback and a server event arrive, then checks the ids and the
 * started LocationForegroundService. The second test inserts an order straight into the Room
 * database after setting location authorization and checks that this alone starts the service.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import com.google.gson.Gson;
import com.radiusnetworks.flybuy.sdk.data.room.database.AppDatabase;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.CurbsideServer;

/** The curbside SDK's orders: an order made through the SDK reaches the server, is stored, and starts tracking. */
@RunWith(RobolectricTestRunner.class)
public class OrderManagerTest {
    private CurbsideServer server;

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void createdOrderReachesTheServerIsStoredAndStartsTheLocationService() throws Exception {
        server = CurbsideServer.start();
        Application app = RuntimeEnvironment.getApplication();
        SdkCore.init(app, "key");
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The permission event call reuses a recent integrity result (see ApiClientTest).
        IntegrityCheck.cachedResult = IntegrityCheck.compute(app, 0);
        IntegrityCheck.lastCheckTime = SystemClock.elapsedRealtime();
        // addSite returns the server's JSON object for the site; its id field is the site id given
        // to createOrder.
        int siteId = server.addSite("Harbour Street", "hs-1").get("id").getAsInt();

        List<Object> got = new ArrayList<>();
        // The callback appends both the order and the error, so got holds two entries once it has
        // run. Unit.INSTANCE is the return value the Kotlin function type requires.
        SdkCore.INSTANCE.getOrderManager().createOrder(siteId, "p-2", new CustomerInfo("Ann", "van", "red", "AB12", "555-0100"), null, null,
                (order, error) -> {
                    got.add(order);
                    got.add(error);
                    return Unit.INSTANCE;
                });
        // Runs at most 500 rounds of idling the main looper and sleeping 10 ms, about five seconds
        // in all. It stops once got has an entry and server.events is non-empty.
        for (int i = 0; i < 500 && (got.isEmpty() || server.events.isEmpty()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        // If the loop timed out with got still empty, get(0) throws IndexOutOfBoundsException
        // instead of giving an assertion message.
        Order2 order = (Order2) got.get(0);
        assertNull(got.get(1));
        assertEquals("Ann", server.orders().get(0).get("customer_name").getAsString());
        assertEquals(server.orders().get(0).get("id").getAsInt(), order.getId());
        assertEquals(order.getId(), SdkCore.INSTANCE.getOrderManager().getOrders().get(0).getId());
        assertEquals("permission_update", server.events.get(0).get("event_type").getAsString());
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(LocationForegroundService.class.getName(), service.getComponent().getClassName());
    }

    @Test
    public void orderStoredAfterTheServicesAreMadeStartsTheLocationService() throws Exception {
        server = CurbsideServer.start();
        Application app = RuntimeEnvironment.getApplication();
        SdkCore.init(app, "key");
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationServiceController services = new LocationServiceController(app);
        // The permission was reported already, so the change of orders sends no event.
        SdkCore.INSTANCE.setLocationAuthorization(services.getLocationAuthorization());
        shadowOf(Looper.getMainLooper()).idle();
        // Drains every start request queued so far, so the next getNextStartedService can only
        // come from the insert below.
        while (shadowOf(app).getNextStartedService() != null) {
            // orders stored by the other case start it at once
        }

        // A minimal order JSON with id 7, site 1 and both states created, wrapped in Order2 for
        // the database.
        Order order = new Gson().fromJson("{\"id\":7,\"site_id\":1,\"state\":\"created\",\"customer_state\":\"created\"}", Order.class);
        AppDatabase.getInstance(app).orderDao().insert(new Order2(order));
        shadowOf(Looper.getMainLooper()).idle();

        Intent service = shadowOf(app).getNextStartedService();
        // The order is deleted and the looper idled before the assertion, so the table is emptied
        // even if the assertion fails.
        AppDatabase.getInstance(app).orderDao().deleteAll();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LocationForegroundService.class.getName(), service.getComponent().getClassName());
    }
}
