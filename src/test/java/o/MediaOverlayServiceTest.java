/*
 * Creates MediaOverlayService under two package signatures. With the default signature, creation
 * succeeds and leaves a base context. With a replaced signature, creation must throw
 * ArithmeticException.
 */
package o;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.Signature;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The service checks the running app's package and signing certificate as it is attached. */
@RunWith(RobolectricTestRunner.class)
public class MediaOverlayServiceTest {
    @Before
    public void forgetCachedCheck() {
        // Resetting mediaOverlayServiceCheckTime to -1 before each test keeps a result stored by
        // the other test from carrying over.
        PasswordCache.mediaOverlayServiceCheckTime = -1L;
    }

    @Test
    public void genuineRunStartsTheService() {
        MediaOverlayService service = Robolectric.buildService(MediaOverlayService.class).create().get();
        // A non-null base context shows that attachment finished.
        assertNotNull(service.getBaseContext());
    }

    @Test
    public void changedCertificateTripsTheCheck() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[] {new Signature("0badc0de")};
        try {
            Robolectric.buildService(MediaOverlayService.class).create();
            fail("a re-signed app must not start the service");
        } catch (ArithmeticException expected) {
            assertTrue(true);
        }
    }
}
