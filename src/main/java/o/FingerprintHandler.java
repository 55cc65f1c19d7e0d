/*
 * Runs one fingerprint authentication session and mirrors its state in an icon and a status line.
 * startListening begins authentication with a fresh cancellation signal, and the platform then
 * reports back through the four authentication callbacks. Hints, failures and errors show a
 * warning that resetRunnable turns back into the hint text 1.6 s later. Success, or an error that
 * was not caused by cancelling, is handed to Callback after a short delay. stopListening marks the
 * session cancelled, so the error that cancelling produces is not shown.
 */
package o;

import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.widget.ImageView;
import android.widget.TextView;

public class FingerprintHandler extends FingerprintManager.AuthenticationCallback {
    private CancellationSignal cancellationSignal;
    private final Callback callback;
    private final ImageView icon;
    private final FingerprintManager manager;
    private final TextView statusText;
    private Runnable resetRunnable = new Runnable() {
        public void run() {
            statusText.setTextColor(
                    statusText.getResources().getColor(R.color.fingerprint_hint, null));
            statusText.setText(statusText.getResources().getString(R.string.fingerprint_hint));
            icon.setImageResource(R.drawable.ic_fingerprint);
        }
    };
    /**
     * Set by stopListening so that the error reported for a cancelled session is ignored;
     * startListening clears it for each new session.
     */
    private boolean cancelled;

    public interface Callback {
        void onRetry();

        void onSuccess();
    }

    FingerprintHandler(FingerprintManager manager, ImageView icon, TextView statusText, Callback callback) {
        this.manager = manager;
        this.icon = icon;
        this.statusText = statusText;
        this.callback = callback;
    }

    public boolean isAvailable() {
        return manager != null
                && manager.isHardwareDetected()
                && manager.hasEnrolledFingerprints();
    }

    /**
     * Returns without starting anything when isAvailable is false, so the caller then gets no
     * callback at all.
     */
    public void startListening(FingerprintManager.CryptoObject cryptoObject) {
        if (!isAvailable()) {
            return;
        }

        cancellationSignal = new CancellationSignal();
        cancelled = false;
        manager.authenticate(cryptoObject, cancellationSignal, 0, this, null);
        icon.setImageResource(R.drawable.ic_fingerprint);

    }

    /**
     * A second call, or a call before startListening, does nothing, because the signal is nulled
     * after it is cancelled.
     */
    public void stopListening() {
        if (cancellationSignal != null) {
            cancelled = true;
            cancellationSignal.cancel();
            cancellationSignal = null;
        }
    }

    @Override
    public void onAuthenticationError(int errMsgId, CharSequence errString) {
        // Cancelling through stopListening also arrives here as an error, and the flag suppresses
        // both the message and the retry for it. Otherwise onRetry runs 1.6 s after the message is
        // shown.
        if (!cancelled) {
            showMessage(errString);
            icon.postDelayed(new Runnable() {
                public void run() {
                    callback.onRetry();
                }
            }, 1600);
        }
    }

    @Override
    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
        showMessage(helpString);
    }

    @Override
    public void onAuthenticationFailed() {
        showMessage(icon.getResources().getString(R.string.fingerprint_not_recognized));
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        // Drops any pending reset, so the success text is not overwritten by the hint when an
        // earlier warning's 1.6 s runs out.
        statusText.removeCallbacks(resetRunnable);
        icon.setImageResource(R.drawable.ic_fingerprint_success);
        statusText.setTextColor(statusText.getResources()
                .getColor(R.color.fingerprint_success, null));
        statusText.setText(statusText.getResources().getString(R.string.fingerprint_success));

        icon.postDelayed(new Runnable() {
            public void run() {
                callback.onSuccess();
            }
        }, 1300);
    }

    private void showMessage(CharSequence error) {
        icon.setImageResource(R.drawable.ic_fingerprint_error);
        statusText.setText(error);
        statusText.setTextColor(
                statusText.getResources().getColor(R.color.fingerprint_warning, null));
        // Removing before posting restarts the countdown. With warnings at 0 s and 1 s, the hint
        // returns at 2.6 s rather than 1.6 s.
        statusText.removeCallbacks(resetRunnable);
        statusText.postDelayed(resetRunnable, 1600);
    }
}
