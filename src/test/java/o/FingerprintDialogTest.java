/*
 * Drives FingerprintDialog through a successful fingerprint read against Robolectric's fake
 * sensor. The dialog shows its success text at once, then reports the key alias to its callback
 * and removes itself only after a delay.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;

@RunWith(RobolectricTestRunner.class)
public class FingerprintDialogTest {
    /**
     * Set by the success callback and null until that callback runs, which lets the test tell the
     * immediate stage from the delayed one.
     */
    private String succeededWith;

    @Test
    public void recognizedFingerprintReportsTheKeyAndCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShadowFingerprintManager sensor = Shadow.extract(activity.getSystemService(FingerprintManager.class));
        // Reports hardware present and one enrolled fingerprint before the dialog is shown and
        // starts listening.
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(1);

        FingerprintDialog dialog = new FingerprintDialog();
        dialog.setup(FingerprintDialog.Mode.FINGERPRINT, "default_key", new FingerprintDialog.Callback() {
            @Override
            public void onAuthSucceeded(FingerprintManager.CryptoObject cryptoObject, String keyAlias) {
                succeededWith = keyAlias;
            }

            @Override
            public void onPasswordVerified(FingerprintManager.CryptoObject cryptoObject, String keyAlias) {
            }
        });
        dialog.show(activity.getFragmentManager(), "fingerprint");
        // Idling the main looper runs the pending fragment transaction, so the dialog's view
        // exists before the sensor reports.
        shadowOf(Looper.getMainLooper()).idle();

        sensor.authenticationSucceeds();
        TextView status = dialog.getView().findViewById(R.id.status_text);
        assertEquals("Fingerprint recognized", status.getText().toString());
        // The callback has not run yet, so the success is reported later and not from inside
        // authenticationSucceeds.
        assertNull(succeededWith);

        // Advancing the clock 1300 ms runs the delayed step, which calls onAuthSucceeded with the
        // alias given to setup and also dismisses the dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1300));
        assertEquals("default_key", succeededWith);
        assertNull(activity.getFragmentManager().findFragmentByTag("fingerprint"));
    }
}
