/*
 * A retained dialog fragment that authenticates the user with the fingerprint sensor or, as a
 * fallback, the device credential screen, and reports the outcome through its Callback. Before any
 * setup, onCreate compares two value pairs loaded through FlagCache and CertificateCache, reusing
 * each for a few seconds, and forces an exception when a pair differs. The caller supplies mode,
 * key alias and callback through setup, and optionally a CryptoObject. onCreateView then builds
 * the FingerprintHandler and applies the mode, while onResume and onPause start and stop
 * listening. Success from the sensor, the action button, the password editor or the credential
 * activity ends in a callback and a dismissal.
 */
package o;

import android.app.Activity;
import android.app.DialogFragment;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.telephony.cdma.CdmaCellLocation;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("deprecation")
public class FingerprintDialog extends DialogFragment implements TextView.OnEditorActionListener, FingerprintHandler.Callback {

    /**
     * XOR key used by decodeString on every byte; the static initializer sets it once, when the
     * class loads.
     */
    private static byte sXorKey;
    private static int sIndex = 0;
    /**
     * Only read in this class, never written, so the step computed in updateMode is 1 + 55 = 56.
     */
    private static int sCounter = 1;

    static {
        // Runs before any instance exists, so sXorKey is set before the first decodeString call.
        initXorKey();
    }

    /**
     * Both services are fetched in onAttach, so they are null until the fragment is attached;
     * confirmPassword writes to preferences.
     */
    private InputMethodManager inputMethodManager;
    private SharedPreferences preferences;

    private View descriptionView;
    private Button actionButton;
    private CheckBox rememberCheckBox;

    /**
     * Set through setup; no success path checks for null, so setup must run before the dialog can
     * complete.
     */
    Callback callback;
    String keyAlias;
    /**
     * Optional; goes to handler.startListening and to the callbacks, except in confirmPassword,
     * which passes null.
     */
    private FingerprintManager.CryptoObject cryptoObject;

    /**
     * Defaults to FINGERPRINT; setup can override it, and showPasswordMode or a checked remember
     * box in confirmPassword changes it later.
     */
    private Mode mode = Mode.FINGERPRINT;
    private FingerprintHandler handler;

    boolean confirmed;

    /**
     * Delta table read by decodeConstant; onCreate also takes element 8 as the seed for both of
     * its reflective lookups.
     */
    public static final byte[] ENCODED_DATA = {14, 64, 73, 85, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26, 41, 24, -4, 20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4, 13, 6};

    public static final int DATA_LENGTH = 28;

    /**
     * Runs the flag check and then the certificate check, each backed by a static cache with a
     * cachedAt of -1 meaning empty, before the normal DialogFragment setup.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Any Throwable, checked or not, is rethrown unchanged through sneakyThrow, so onCreate
        // declares nothing.
        try {
            long flagCachedAt = FlagCache.cachedAt;
            flagCheck:
            {
                IntegrityResult flagValue;
                // A cached result is reused while it is at most 2024 ms old. Example: cached at
                // 10000 ms of elapsed realtime and now 11500, so 12024 >= 11500 and nothing is
                // reloaded.
                if (flagCachedAt != -1L && flagCachedAt + 2024L >= SystemClock.elapsedRealtime()) {
                    flagValue = FlagCache.cached;
                } else {
                    // Resolves the application context reflectively from encoded names
                    byte classSeed = (byte) (ENCODED_DATA[8] - 1);
                    // Class and method names come from decodeConstant with seeds from
                    // ENCODED_DATA[8]; the method is invoked statically with no arguments and its
                    // result is cast to Context.
                    Class<?> contextHolder = Class.forName(decodeConstant(classSeed, classSeed, ENCODED_DATA[8]));
                    byte methodSeed = ENCODED_DATA[8];
                    Context ctx = (Context) contextHolder.getMethod(decodeConstant(methodSeed, methodSeed,
                            (byte) (methodSeed - 1))).invoke(null, (Object[]) null);
                    if (ctx != null) ctx = ctx.getApplicationContext();
                    // Without a context the flag result cannot be loaded, so the check is skipped
                    // and control continues with the certificate check.
                    if (ctx == null) {
                        break flagCheck;
                    }
                    // The fresh result is stored with the current time, so calls within the next
                    // 2024 ms reuse it.
                    flagValue = FlagCache.load(ctx, hashCode());
                    FlagCache.cached = flagValue;
                    FlagCache.cachedAt = SystemClock.elapsedRealtime();
                }
                int firstValue = flagValue.getFirst();
                int secondValue = flagValue.getSecond();
                // Equal values pass. A mismatch is first reported through ReportUtil with the
                // fingerprint tag.
                if (secondValue != firstValue) {
                    new ReportUtil(secondValue, firstValue, ReportTags.FINGERPRINT_TAG);
                    // Always throws: the computed index is out of range
                    int[] marker = new int[secondValue];
                    int lastIndex = secondValue - 1;
                    marker[lastIndex] = 1;
                    // Example: secondValue 5 gives lastIndex 4 and 5 * 4 % 2 - 1 = -1. The product
                    // of two consecutive ints is even, so the index is -1 for any value. A
                    // negative size fails earlier, at allocation.
                    Toast.makeText(null, marker[secondValue * lastIndex % 2 - 1], Toast.LENGTH_LONG).show();
                }
            }
            long certificateCachedAt = CertificateCache.cachedAt;
            IntegrityResult certificateInfo;
            // Same pattern as the flag check, with a 1948 ms reuse window.
            if (certificateCachedAt != -1L && certificateCachedAt + 1948L >= SystemClock.elapsedRealtime()) {
                certificateInfo = CertificateCache.cached;
            } else {
                byte classSeed = (byte) (ENCODED_DATA[8] - 1);
                Class<?> contextHolder = Class.forName(decodeConstant(classSeed, classSeed, ENCODED_DATA[8]));
                byte methodSeed = ENCODED_DATA[8];
                Context ctx = (Context) contextHolder.getMethod(decodeConstant(methodSeed, methodSeed,
                        (byte) (methodSeed - 1))).invoke(null, (Object[]) null);
                if (ctx != null) ctx = ctx.getApplicationContext();
                // Unlike the flag check, a missing context here finishes the normal setup and
                // returns early, skipping the comparison.
                if (ctx == null) {
                    super.onCreate(savedInstanceState);
                    setRetainInstance(true);
                    setStyle(STYLE_NORMAL, android.R.style.Theme_Material_Light_Dialog);
                    return;
                }
                certificateInfo = CertificateCache.load(ctx, hashCode(), 4);
                CertificateCache.cached = certificateInfo;
                CertificateCache.cachedAt = SystemClock.elapsedRealtime();
            }
            int firstValue = certificateInfo.getFirst();
            int secondValue = certificateInfo.getSecond();
            if (secondValue != firstValue) {
                // Subject and issuer go to the report in that order, with the certificate tag.
                List<String> details = new ArrayList<>();
                details.add(certificateInfo.getSubject());
                details.add(certificateInfo.getIssuer());
                new ReportUtil(secondValue, firstValue, ReportTags.CERT_TAG, details);
                // Always throws: the computed index is out of range
                int[] marker = new int[secondValue];
                int lastIndex = secondValue - 1;
                marker[lastIndex] = 1;
                Toast.makeText(null, marker[secondValue * lastIndex % 2 - 1], Toast.LENGTH_LONG).show();
            }
            // Reached when both checks pass or are skipped. The instance is retained across
            // configuration changes and uses the Material light dialog theme.
            super.onCreate(savedInstanceState);
            setRetainInstance(true);
            setStyle(STYLE_NORMAL, android.R.style.Theme_Material_Light_Dialog);
        } catch (Throwable undeclaredThrowable) {
            throw sneakyThrow(undeclaredThrowable);
        }
    }

    /**
     * Inflates the layout and wires the action button. It then creates the FingerprintHandler with
     * this fragment as its callback and applies the current mode. An unavailable sensor switches
     * to password mode, which opens the credential screen at once.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().setTitle(getString(R.string.fingerprint_dialog_title));
        View view = inflater.inflate(R.layout.fingerprint_dialog, container, false);
        actionButton = (Button) view.findViewById(R.id.action_button);
        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Errors from the reflective call propagate through sneakyThrow, so the success
                // steps below run only if the call returns normally.
                try {
                    Activity activity = getActivity();
                    Boolean enabled = false;
                    try {
                        // Arguments match the looked-up signature: the activity as Context, a key
                        // string, and the boxed Boolean default.
                        Object[] args = new Object[3];
                        args[2] = enabled;
                        args[1] = "isEnableFingerPrint";
                        args[0] = activity;
                        // Resolves the target class by index and calls it reflectively
                        ((Class<?>) ClassResolver.resolve(TextUtils.indexOf("", "", 0) + 45,
                                (char) (MotionEvent.axisFromString("") + 1), 4 - (android.os.Process.myPid() >> 22)))
                                .getMethod("read", Context.class, String.class, Boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps the target's exception in InvocationTargetException;
                        // rethrowing the cause surfaces the real error, and a failure with no
                        // cause is rethrown as it is.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Set before the callback so that a later onRetry does not open
                    // the credential screen.
                    confirmed = true;
                    callback.onAuthSucceeded(cryptoObject, keyAlias);
                    dismiss();
                } catch (Throwable undeclaredThrowable) {
                    throw sneakyThrow(undeclaredThrowable);
                }
            }
        });
        descriptionView = view.findViewById(R.id.description);
        FingerprintManager fingerprintManager = getActivity().getSystemService(FingerprintManager.class);
        handler = new FingerprintHandler(fingerprintManager, (ImageView) view.findViewById(R.id.fingerprint_icon), (TextView) view.findViewById(R.id.status_text), this);
        updateMode();
        if (!handler.isAvailable()) {
            showPasswordMode();
        }
        return view;
    }

    /**
     * Listening starts only in FINGERPRINT mode and is stopped in onPause, so a resume in that
     * mode begins a new session.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mode == Mode.FINGERPRINT) {
            handler.startListening(cryptoObject);
        }
    }

    /**
     * Call before the dialog is shown, since onCreateView reads mode and every completion path
     * uses callback and keyAlias.
     */
    public void setup(Mode mode, String keyAlias, Callback callback) {
        this.mode = mode;
        this.keyAlias = keyAlias;
        this.callback = callback;
    }

    @Override
    public void onPause() {
        super.onPause();
        handler.stopListening();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        inputMethodManager = getActivity().getSystemService(InputMethodManager.class);
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * When never called, null goes to startListening and to the callbacks.
     */
    public void setCryptoObject(FingerprintManager.CryptoObject cryptoObject) {
        this.cryptoObject = cryptoObject;
    }

    /**
     * PASSWORD makes updateMode launch the device credential screen immediately.
     */
    private void showPasswordMode() {
        mode = Mode.PASSWORD;
        updateMode();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the Go action submits; returning false for other actions leaves them to the
        // editor's default handling.
        if (actionId == EditorInfo.IME_ACTION_GO) {
            confirmPassword();
            return true;
        }
        return false;
    }

    /**
     * In NEW_FINGERPRINT_ENROLLED mode it first saves the remember choice under the fingerprint
     * preference key. When that box is checked, it also makes a reflective call with the activity,
     * a key string and true, then moves to FINGERPRINT mode. Every path reports onPasswordVerified
     * and dismisses.
     */
    private void confirmPassword() {
        try {
            SharedPreferences.Editor editor;
            if (mode == Mode.NEW_FINGERPRINT_ENROLLED) {
                editor = preferences.edit();
                editor.putBoolean(getString(R.string.pref_key_fingerprint), rememberCheckBox.isChecked());
                // apply updates the in-memory preferences at once and writes to disk
                // asynchronously.
                editor.apply();
                if (rememberCheckBox.isChecked()) {
                    Activity activity = getActivity();
                    try {
                        Object[] args = new Object[3];
                        args[2] = true;
                        args[1] = "default_key";
                        args[0] = activity;
                        int classIndex = 44 - TextUtils.indexOf("", '0', 0, 0);
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        double otherDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        // Resolves the target class by index and calls it reflectively
                        ((Class<?>) ClassResolver.resolve(classIndex,
                                (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                                4 - (otherDegrees > 0.0 ? 1 : otherDegrees == 0.0 ? 0 : -1)))
                                .getMethod("IconCompatParcelizer", Context.class, String.class, boolean.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        // Same unwrapping as in the action button handler.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mode = Mode.FINGERPRINT;
                }
            }
            // Passes null rather than cryptoObject, so the receiver gets no crypto object on this
            // path.
            callback.onPasswordVerified(null, keyAlias);
            dismiss();
        } catch (Throwable undeclaredThrowable) {
            throw sneakyThrow(undeclaredThrowable);
        }
    }

    /**
     * Sensor success from FingerprintHandler. An IllegalStateException from the callback or from
     * dismiss, such as one after the activity has saved its state, is printed instead of crashing.
     */
    @Override
    public void onSuccess() {
        try {
            callback.onAuthSucceeded(cryptoObject, keyAlias);
            dismiss();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * FINGERPRINT sets the button label and shows the description, PASSWORD opens the credential
     * screen, and NEW_FINGERPRINT_ENROLLED changes nothing here. It needs actionButton and
     * descriptionView, which onCreateView sets before calling it.
     */
    private void updateMode() {
        boolean fingerprint;
        switch (mode) {
            case FINGERPRINT:
                fingerprint = true;
                break;
            default:
                fingerprint = false;
                break;
        }
        if (fingerprint) {
            Button button = actionButton;
            Context context = button.getContext();
            String hint = context.getString(R.string.fingerprint_hint);
            CharSequence label = hint;
            // Strings with this prefix hold an encoded value
            if (hint.startsWith("*'*$")) {
                int step = sCounter + 55;
                sIndex = step % 128;
                // The first four characters are the marker and are dropped before decoding; intern
                // returns the pooled instance of the result.
                String decoded = decodeString(hint.substring(4)).intern();
                CharSequence text = context.getText(R.string.fingerprint_hint);
                if (step % 2 != 0) {
                    // Odd steps fault on purpose
                    int length = ((Object[]) null).length;
                }
                // For a styled resource, spans within the decoded text's length are copied onto it
                // so the label keeps its formatting; plain text is used as is.
                if (text instanceof Spanned) {
                    SpannableString formatted = new SpannableString(decoded);
                    TextUtils.copySpansFrom((SpannedString) text, 0, decoded.length(), Object.class, formatted, 0);
                    label = formatted;
                    sIndex = (sCounter + 107) % 128;
                } else {
                    label = decoded;
                }
            }
            button.setText(label);
            descriptionView.setVisibility(View.VISIBLE);
        } else {
            switch (mode) {
                case PASSWORD:
                    launchCredentialConfirm();
                    sIndex = (sCounter + 27) % 128;
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Starts the system confirm-credential screen with request code 221. If that start throws, it
     * opens security settings with code 233, and a second failure is ignored. Nothing happens at
     * API level 21 or below.
     */
    private void launchCredentialConfirm() {
        KeyguardManager keyguardManager = (KeyguardManager) getActivity().getSystemService(Context.KEYGUARD_SERVICE);
        // These codes must match the ones onActivityResult checks.
        final int REQUEST_CODE_CONFIRM_DEVICE_CREDENTIALS = 221;
        final int RESULT_FINISHED = 233;
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            Intent intent = keyguardManager.createConfirmDeviceCredentialIntent(
                    getResources().getString(R.string.confirm_credentials_title),
                    getResources().getString(R.string.confirm_credentials_description)
            );

            try {
                startActivityForResult(intent, REQUEST_CODE_CONFIRM_DEVICE_CREDENTIALS);
            } catch (Exception e) {
                intent = new Intent(Settings.ACTION_SECURITY_SETTINGS);
                try {
                    startActivityForResult(intent, RESULT_FINISHED);
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * For code 221, an OK result reports onPasswordVerified with the stored cryptoObject, and any
     * other result only dismisses. For code 233, a lock screen that is now secure gets the
     * credential screen again, otherwise the dialog closes. Other codes are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        final int RESULT_FINISHED = 233;
        final int REQUEST_CODE_CONFIRM_DEVICE_CREDENTIALS = 221;
        switch (requestCode) {
            case REQUEST_CODE_CONFIRM_DEVICE_CREDENTIALS:
                if (resultCode == Activity.RESULT_OK) {
                    callback.onPasswordVerified(cryptoObject, keyAlias);
                    dismiss();
                } else {
                    dismiss();
                }
                break;
            case RESULT_FINISHED:
                if (isKeyguardSecure()) {
                    launchCredentialConfirm();
                } else {
                    dismiss();
                }
        }
    }

    private boolean isKeyguardSecure() {
        KeyguardManager keyguardManager = (KeyguardManager) getActivity().getSystemService(Context.KEYGUARD_SERVICE);
        return keyguardManager.isKeyguardSecure();
    }

    /**
     * Handler callback; it opens the credential screen unless the action button has already
     * succeeded.
     */
    @Override
    public void onRetry() {
        if (!confirmed) launchCredentialConfirm();
    }

    /**
     * FINGERPRINT listens on the sensor, and PASSWORD goes straight to the credential screen.
     * NEW_FINGERPRINT_ENROLLED only matters in confirmPassword, where it saves the remember
     * choice.
     */
    public enum Mode {
        FINGERPRINT,
        NEW_FINGERPRINT_ENROLLED,
        PASSWORD
    }

    /**
     * onAuthSucceeded follows sensor or button success with the stored cryptoObject;
     * onPasswordVerified follows password or credential success.
     */
    public interface Callback {
        void onAuthSucceeded(FingerprintManager.CryptoObject cryptoObject, String keyAlias);
        void onPasswordVerified(FingerprintManager.CryptoObject cryptoObject, String keyAlias);
    }

    /**
     * Base64-decodes the input, then fills the output from the last byte backwards, XORing each
     * byte with sXorKey, and reads the result as UTF-8. Example: decoded bytes a, b, c become a^k
     * at index 2, b^k at 1 and c^k at 0.
     */
    private String decodeString(String str) {
        byte[] data = Base64.decode(str, Base64.DEFAULT);
        byte[] decoded = new byte[data.length];
        for (int i = 0; i < data.length; i++) {
            decoded[i] = (byte) (data[data.length - i - 1] ^ sXorKey);
        }
        return new String(decoded, StandardCharsets.UTF_8);
    }

    // Rebuilds a string by accumulating deltas from ENCODED_DATA
    private static String decodeConstant(int offset, int lengthIndex, int seedIndex) {
        byte[] data = ENCODED_DATA;
        // The start index is offset * 25 + 4, the first byte is 99 - 2 * seedIndex, and the length
        // is 26 - 8 * lengthIndex.
        int index = offset * 25 + 4;
        int value = 99 - seedIndex * 2;
        int length = 26 - lengthIndex * 8;
        byte[] result = new byte[length];
        int last = length - 1;
        int position = 0;
        int delta;
        if (data == null) {
            value = index;
            delta = last;
        } else {
            // The first byte is the seed value itself; a one-byte result returns right away.
            result[position] = (byte) value;
            if (position++ == last) {
                // The hibyte constructor with 0 maps each byte to a char from 0 to 255 without a
                // charset.
                return new String(result, 0);
            }
            delta = data[index];
        }
        while (true) {
            // Each next byte is the previous value plus the current table entry minus 7, and the
            // index moves past each entry used.
            value = value + delta - 7;
            index++;
            result[position] = (byte) value;
            if (position++ == last) {
                break;
            }
            delta = data[index];
        }
        return new String(result, 0);
    }

    static void initXorKey() {
        sXorKey = -10;
    }

    /**
     * The unchecked cast to the inferred type lets a checked Throwable leave a method that
     * declares none. It never returns; the RuntimeException return type only allows callers to
     * write throw sneakyThrow(e).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
