package o;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;

/**
 * When constructed, records a snapshot of the device and sends it as a device-info report. The
 * snapshot covers screen size, network type, SIM presence, hardware features, OS and model, a
 * session count, install time, root indicators and newly generated ids. Before the first send, the
 * constructor also raises the stored session count, resets CounterReporter's counter and stores a
 * fresh install UUID in preferences. report() adds every captured field to the inherited builder.
 * On failure, onFailure resends after the configured backoff.
 */
public class DeviceInfoReporter extends ReportTask {
    private final Logger3 logger;
    private final boolean hasSim;
    private final NetworkUtils.ConnectionType networkInfo;
    private final DisplayMetrics displayMetrics;
    private final String osVersion;
    /**
     * Holds three ids: a full time-based UUID, the first dash-separated group of a second UUID in
     * upper case, and a SHA-1 hex digest of the model joined with both.
     */
    private final String[] ids;
    /**
     * Stored in seconds, not milliseconds.
     */
    private final Long timestamp;
    private final long installTime;
    private final int sessionCount;
    private final String deviceModel;
    private final boolean hasGps;
    private final boolean hasGyroscope;
    private final boolean hasAccelerometer;
    private final boolean hasEthernet;
    private final boolean hasTouchscreen;
    private final boolean hasNfc;
    private final boolean hasWifi;
    private final Event event;
    /**
     * Root and test-key results are kept as the strings "true" or "false".
     */
    private final String rooted;
    private final String testKeys;

    /**
     * Set by the static initializer and used only by decode.
     */
    private static byte xorKey;
    /**
     * Parity state that appName reads and updates on every call to choose its branches.
     */
    private static int nameIndex = 1;
    private static int namePad = 0;

    /**
     * Base64-decodes the text, then writes the bytes out in reverse order, XOR-ing each one with
     * xorKey, and reads the result as UTF-8. Decoded bytes [a, b, c] become [c^k, b^k, a^k].
     */
    private String decode(String text) {
        byte[] morphed = Base64.decode(text, Base64.DEFAULT);
        byte[] restored = new byte[morphed.length];

        for (int i = 0; i < morphed.length; ++i) {
            restored[i] = (byte) (morphed[morphed.length - i - 1] ^ xorKey);
        }

        return new String(restored, StandardCharsets.UTF_8);
    }

    static void initXorKey() {
        xorKey = -10;
    }

    static {
        initXorKey();
    }

    private DisplayMetrics getDisplayMetrics(Context context) {
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        return metrics;
    }

    /**
     * Reads the stored count, adds one, saves it and returns the new value; a stored 4 returns 5.
     * The lock is held only on this reporter instance.
     */
    private int nextSessionCount() {
        synchronized (this) {
            CounterStore cs = CounterStore.get(SdkContext.get().getContext());
            int count = cs.getCount() + 1;
            cs.setCount(count);
            return count;
        }
    }

    public DeviceInfoReporter(Event event) {
        super(ReportKey.DEVICE_INFO);

        logger = Logger3.getLogger(DeviceInfoReporter.class.getSimpleName());
        ids = new String[3];

        SdkContext sdkContext = SdkContext.get();
        // init() runs before getContext(), so the context is ready when it is read.
        sdkContext.init();
        Context context = sdkContext.getContext();
        appName(context);
        displayMetrics = getDisplayMetrics(context);
        hasSim = hasSimCard(context);
        networkInfo = NetworkUtils.getConnectionType(context);

        PackageManager pm = context.getPackageManager();
        hasGps = pm.hasSystemFeature(PackageManager.FEATURE_LOCATION_GPS);
        hasGyroscope = pm.hasSystemFeature(PackageManager.FEATURE_SENSOR_GYROSCOPE);
        hasAccelerometer = pm.hasSystemFeature(PackageManager.FEATURE_SENSOR_ACCELEROMETER);
        hasEthernet = pm.hasSystemFeature("android.hardware.ethernet");
        hasTouchscreen = pm.hasSystemFeature(PackageManager.FEATURE_TOUCHSCREEN);
        hasNfc = pm.hasSystemFeature("android.hardware.nfc");
        hasWifi = pm.hasSystemFeature("android.hardware.wifi");

        osVersion = java.lang.System.getProperty("os.version");
        // Divides the current time in milliseconds by 1000, giving whole seconds.
        timestamp = java.lang.System.currentTimeMillis() / 1000;
        ids[0] = TimeBasedUuid.generate().toString();
        // A second UUID is generated for this id, so it does not share its first group with
        // ids[0].
        ids[1] = TimeBasedUuid.generate().toString().split("-")[0].toUpperCase();
        ids[2] = HexDigest.sha1(Build.MODEL + ids[0] + ids[1]);
        // The session count goes up once per reporter, and the counter report then starts again
        // from zero.
        sessionCount = nextSessionCount();
        CounterReporter.reset();

        installTime = CounterStore.get(context).getInstallTime();
        this.event = event;
        String model = android.os.Build.MODEL.trim();
        // If the model string is empty or only whitespace, the inherited UNKNOWN_MODEL value is
        // used.
        deviceModel = TextUtils.isEmpty(model) ? UNKNOWN_MODEL : model;
        Preferences prefs = sdkContext.getPreferences();
        // Every construction stores a new install UUID, replacing the one already in preferences.
        prefs.setInstallUuid(TimeBasedUuid.generate().toString());
        rooted = Boolean.toString(isRooted());
        testKeys = Boolean.toString(hasTestKeys());
        // Sending only at the end makes sure every final field has been set first.
        report();
    }

    /**
     * Common locations of the `su` program.
     */
    private static final String[] rootPaths = {
            "/system/app/Superuser.apk", "/sbin/su", "/system/bin/su", "/system/xbin/su", "/data/local/xbin/su",
            "/data/local/bin/su", "/system/sd/xbin/su", "/system/bin/failsafe/su", "/data/local/su",
            "/su/bin/su"
    };

    /**
     * Checks for common path locations of the `su` program.
     */
    private static boolean hasSuFile() {
        for (String s : rootPaths) {
            try {
                // A path that throws is skipped, and the check moves on to the next path.
                if (new File(s).exists()) return true;
            } catch (NullPointerException ignored) {
            }
        }
        return false;
    }

    /**
     * Checks if `su` resides in one of the $PATH folders.
     */
    private static boolean hasSuCommand() {
        java.lang.Process process = null;
        try {
            // Counts as found if the command prints at least one line. Any error while starting or
            // reading the process returns false, and the process is always destroyed.
            process = java.lang.Runtime.getRuntime().exec("/system/xbin/which su");
            BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String path = in.readLine();
            return path != null;
        } catch (Throwable t) {
            return false;
        } finally {
            if (process != null) process.destroy();
        }
    }

    /**
     * Checks for a build tag.
     */
    private static boolean hasTestKeys() {
        String buildTag = Build.TAGS;
        return buildTag != null && buildTag.contains("test-keys");
    }

    public static boolean isRooted() {
        // Uses short-circuit evaluation, so the external process starts only when no su file is
        // found.
        return hasSuFile() || hasSuCommand();
    }

    private boolean hasSimCard(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Any state other than ABSENT counts as having a SIM, including an unknown state.
        return tm.getSimState() != TelephonyManager.SIM_STATE_ABSENT;
    }

    private String appName(Context context) {
        // On the first call nameIndex is 1, so step is 10, which is even, and the label resource
        // branch runs. namePad is updated on every call, but nameIndex is updated only when no
        // resource label is returned.
        int step = nameIndex + 9;
        namePad = step % 128;
        ApplicationInfo appInfo;
        if (step % 2 == 0) {
            appInfo = context.getApplicationInfo();
            if (appInfo.labelRes != 0) {
                String text = context.getString(appInfo.labelRes);
                // Labels with this prefix are stored encoded
                return text.startsWith("*'*$") ? decode(text.substring(4)).intern() : text;
            }
        } else {
            appInfo = context.getApplicationInfo();
            int labelRes = appInfo.labelRes;
            // Division by zero: this branch always throws
            int unused = 69 / 0;
            if (labelRes != 0) {
                String text = context.getString(labelRes);
                return text.startsWith("*'*$") ? decode(text.substring(4)).intern() : text;
            }
        }
        // Following the first call: if there is no resource label, namePad 10 plus 91 gives 101,
        // which is odd, so the non-localized label is used and nameIndex becomes 101.
        int nextStep = namePad + 91;
        nameIndex = nextStep % 128;
        String label;
        if (nextStep % 2 == 0) {
            label = appInfo.nonLocalizedLabel.toString();
            // Null dereference: this branch always throws
            int length = ((java.lang.Object[]) null).length;
        } else {
            label = appInfo.nonLocalizedLabel.toString();
        }
        return label;
    }

    @Override
    public void onFailure(IOException e) {
        // A backoff below zero turns retrying off. Otherwise report() runs again after the backoff
        // delay, and schedule() is called.
        int backoffTime = SdkContext.get().getInt(backoffKey, backoffDefault);

        if (backoffTime > -1) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    report();
                }
            }, backoffTime);

            schedule();
        }
    }

    @Override
    public void report() {
        // If adding a field fails, the rest of the chain is skipped, fields added before the error
        // stay in the builder, and the report is still sent.
        try {
            builder.add(ReportKey.SCREEN_WIDTH, displayMetrics.widthPixels)
                    .add(ReportKey.SCREEN_HEIGHT, displayMetrics.heightPixels)
                    .add(ReportKey.HAS_SIM, hasSim)
                    .add(ReportKey.SESSION_COUNT, sessionCount)
                    .add(ReportKey.INSTALL_TIME, installTime)
                    .add(ReportKey.NETWORK_TYPE, networkInfo.getValue())
                    .add(ReportKey.APP_VERSION, SdkContext.appVersion)
                    .add(ReportKey.OS_VERSION, osVersion)
                    .add(ReportKey.DEVICE_MODEL, deviceModel)
                    .add(ReportKey.TIMESTAMP, timestamp)
                    .add(ReportKey.UUID, ids[0])
                    .add(ReportKey.UUID_PREFIX, ids[1])
                    .add(ReportKey.DEVICE_HASH, ids[2])
                    .add(ReportKey.HAS_GPS, hasGps)
                    .add(ReportKey.HAS_GYROSCOPE, hasGyroscope)
                    .add(ReportKey.HAS_ACCELEROMETER, hasAccelerometer)
                    .add(ReportKey.HAS_ETHERNET, hasEthernet)
                    .add(ReportKey.HAS_TOUCHSCREEN, hasTouchscreen)
                    .add(ReportKey.HAS_NFC, hasNfc)
                    .add(ReportKey.HAS_WIFI, hasWifi)
                    .add(ReportKey.EVENT, event.getValue())
                    .add(ReportKey.ROOTED, rooted)
                    .add(ReportKey.TEST_KEYS, testKeys);
        } catch (JSONException e) {
        }
        super.report();
    }

    /**
     * Says what triggered the snapshot. Each constant holds the string sent under the EVENT key.
     */
    public enum Event {
        START("new_session"),
        FOREGROUND("bg_to_fg"),
        WAKEUP("wakeup");

        private String value;

        Event(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
