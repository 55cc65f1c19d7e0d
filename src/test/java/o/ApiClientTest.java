/*
 * Calls FlybuyClient methods synchronously against a CurbsideServer shared by every test in the
 * class. It checks the typed results: ApiSuccess with a body, ApiFailure whose errors go through
 * ErrorResponseFactory, and ApiEmpty for an event with no body. Test order is not fixed, so each
 * test reads only data that the other tests cannot change.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.CurbsideServer;

@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {
    private static CurbsideServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = CurbsideServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        // The integrity timestamp is static, so it is put back to -1L after the class. That stops
        // the recent result set below from outliving these tests.
        IntegrityCheck.lastCheckTime = -1L;
    }

    @Test
    public void customerOrderAndEventReachTheServer() {
        int siteId = server.addSite("Harbour Street", "hs-1").get("id").getAsInt();
        ApiResponse<CustomerResponse> customer = FlybuyClient.createCustomer(new CustomerData("Ann", "555-0100", "van", "red", "AB12", true, true));
        // 201 is the status for a newly created customer.
        assertEquals(201, customer.getCode());
        assertEquals("Ann", ((ApiSuccess<CustomerResponse>) customer).getBody().getCustomer().getName());

        ApiResponse<OrderResponse> created = FlybuyClient.createOrder(new CreateOrderRequestData(siteId, "Ann", null, "van", "red", "AB12", "555-0100", "p-7", null, null, null));
        Order order = ((ApiSuccess<OrderResponse>) created).getBody().getOrder();
        assertEquals("Harbour Street", order.getSiteName());

        // Sending an event first reuses a recent integrity result; without one, the call looks for
        // its context through hidden code and stops there. Here the check has just run on this app.
        IntegrityCheck.cachedResult = IntegrityCheck.compute(RuntimeEnvironment.getApplication(), 0);
        IntegrityCheck.lastCheckTime = SystemClock.elapsedRealtime();
        // The order id comes from the order created above, and "waiting" is the customer state to
        // send.
        ApiResponse<Void> event = FlybuyClient.sendOrderEvent(new OrderEventRequestData(order.getId(), OrderUpdateType.stateChange, null, null, null, null, null, "waiting", null, null, null, null, null));
        assertTrue(event instanceof ApiEmpty);
        // The server stores the state as customer_state. get(0) is this order because the
        // unknown-site test stores none.
        assertEquals("waiting", server.orders().get(0).get("customer_state").getAsString());
    }

    @Test
    public void unknownSiteComesBackAsFailureWithTheServersErrors() {
        ApiResponse<OrderResponse> created = FlybuyClient.createOrder(new CreateOrderRequestData(999, "Ann", null, null, null, null, null, "p-8", null, null, null));
        // Site 999 is unknown, so the server rejects the order with 422.
        assertEquals(422, created.getCode());
        // The failure's error list is turned into an SdkError, whose message() is the server's
        // text.
        SdkError error = ErrorResponseFactory.create(ErrorType.FAILED, created.getCode(), ((ApiFailure<OrderResponse>) created).getErrors());
        assertEquals("is not a known site", error.message());
    }

    @Test
    public void sitesAreFilteredAndPaged() {
        server.addSite("North Mall", "n-1");
        server.addSite("North Park", "n-2");
        server.addSite("South Gate", "s-1");
        // "north" matches two sites; Harbour Street, added by another test, is filtered out. A
        // single result, North Park, fits page 2 at one site per page, since one page of two would
        // hold both.
        ApiResponse<GetSitesResponse> page = FlybuyClient.sites("north", 2, 1);
        GetSitesResponse body = ((ApiSuccess<GetSitesResponse>) page).getBody();
        assertEquals(1, body.getSites().size());
        assertEquals("North Park", body.getSites().get(0).getName());
    }
}
