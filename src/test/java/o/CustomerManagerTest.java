package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.CurbsideServer;

/** The curbside SDK's customer: saving one creates it on the server, stores it and keeps its token; with a login it
 *  is signed up too. */
@RunWith(RobolectricTestRunner.class)
public class CustomerManagerTest {
    private CurbsideServer server;

    @After
    public void stopServer() {
        server.stop();
    }

    private static List<Object> await(List<Object> got) throws InterruptedException {
        for (int i = 0; i < 500 && got.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return got;
    }

    @Test
    public void savedCustomerIsCreatedOnTheServerAndSignedUpWithALogin() throws Exception {
        server = CurbsideServer.start();
        CustomerManager customers = new CustomerManager(RuntimeEnvironment.getApplication());
        CustomerInfo info = new CustomerInfo("Ann", "van", "red", "AB12", "555-0100");

        List<Object> saved = new ArrayList<>();
        customers.saveCustomer(info, true, true, null, null, (customer, error) -> {
            saved.add(customer);
            saved.add(error);
            return Unit.INSTANCE;
        });
        Customer2 customer = (Customer2) await(saved).get(0);
        assertNull(saved.get(1));
        assertEquals("Ann", customer.getName());
        assertEquals(customer.getApiToken(), FlybuyClient.INSTANCE.getToken());
        assertEquals(customer.getId(), customers.getCustomer().getId());

        // The login's e-mail is read after a recent login check; without one it looks for its context through
        // hidden code and stops there. Here the check has just run on this app.
        IntegrityCheck.loginResult = IntegrityCheck.runForLogin(RuntimeEnvironment.getApplication(), 0);
        IntegrityCheck.loginCheckTime = SystemClock.elapsedRealtime();
        List<Object> signedUp = new ArrayList<>();
        customers.saveCustomer(info, true, true, "ann@example.org", "secret", (c, error) -> {
            signedUp.add(c);
            signedUp.add(error);
            return Unit.INSTANCE;
        });
        await(signedUp);
        assertNull(signedUp.get(1));
        assertEquals("ann@example.org", customers.getCustomer().getEmail());
        assertEquals("ann@example.org", ((ApiSuccess<CustomerResponse>) FlybuyClient.getCustomer()).getBody().getCustomer().getEmail());
    }
}
