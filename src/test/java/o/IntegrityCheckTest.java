/*
 * Tests the app's integrity results under Robolectric: the package name check, the certificate
 * checks with and without a key, and that the keyed check run by the foreground service does not
 * reuse a cached plain result. Results are compared pairwise through IntegrityResult's getters.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.Signature;
import android.os.SystemClock;
import app.CheckConfig;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IntegrityCheckTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Replaces the package's signatures in Robolectric's package manager with a single certificate
     * given as hex.
     */
    private void signWith(String hex) {
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[] {new Signature(hex)};
    }

    @Test
    public void packageCheckPassesOnTheGenuinePackageAndTripsOnAChangedOne() {
        IntegrityResult genuine = IntegrityCheck.check(app, 0);
        assertEquals(genuine.getExpected(), genuine.getActual());
        // Only the package name differs from the real context, so any mismatch comes from the name
        // alone.
        Context repackaged = new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return "com.example.repackaged";
            }
        };
        IntegrityResult changed = IntegrityCheck.check(repackaged, 0);
        assertNotEquals(changed.getExpected(), changed.getActual());
    }

    @Test
    public void certificateChecksPassOnTheDeclaredCertificateAndTripOnAnother() {
        // Signing with the certificate held in the signing_certificate resource makes both the
        // plain and the keyed checks match.
        signWith(app.getString(R.string.signing_certificate));
        IntegrityResult genuine = CertificateCache.check(app, 0, 4);
        assertEquals(genuine.getExpected(), genuine.getActual());
        IntegrityResult keyed = PasswordCache.check(app, 0, 32, new CheckConfig(7));
        assertEquals(keyed.write(), keyed.getActual());
        // After re-signing with a different certificate, every compared pair in the plain and
        // keyed results differs.
        signWith("3083");
        IntegrityResult resigned = CertificateCache.check(app, 0, 4);
        assertNotEquals(resigned.getExpected(), resigned.write());
        assertNotEquals(resigned.getValue(), resigned.write());
        assertNotEquals(resigned.getReference(), resigned.getValue());
        IntegrityResult keyedResigned = PasswordCache.check(app, 0, 32, new CheckConfig(7));
        assertNotEquals(keyedResigned.write(), keyedResigned.getActual());
    }

    @Test
    public void aKeyedCheckDoesNotPassOnAPlainResultThatAnotherCallerCached() {
        // The plain result is cached with the current time, so it counts as fresh, and the
        // service's own check time is reset, so the service does run its check.
        IntegrityCheck.cachedResult = IntegrityCheck.check(app, 0);
        IntegrityCheck.lastCheckTime = SystemClock.elapsedRealtime();
        IntegrityCheck.foregroundServiceCheckTime = -1L;
        signWith("3083");
        // Creating the service must throw, because its keyed check sees the changed signature
        // instead of passing on the cached plain result.
        assertThrows(RuntimeException.class, () -> Robolectric.buildService(ForegroundService.class).create());
    }
}
