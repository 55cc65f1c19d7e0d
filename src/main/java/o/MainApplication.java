/*
 * Application subclass that sets up the app's libraries at process start and exposes shared state.
 * onCreate reads configuration resources and decodes with decodeString any resource that starts
 * with a four-character marker. It then initializes SdkCore (in offline mode), Facebook, Firebase,
 * debug-only beacon logging and crash reporting, and PXManager. It compares each signing
 * certificate's hash with a constant and records a match in a static flag. Two static counters are
 * updated along the way and choose between branch arms by parity. getTracker lazily creates and
 * caches one analytics tracker per TrackerType.
 */
package o;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Resources;
import android.util.Base64;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.facebook.FacebookSdk;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.evreren.msdk.ManagerReadyCallback;
import com.evreren.msdk.NewHeadersCallback;
import com.evreren.msdk.PXManager;

import org.altbeacon.beacon.BeaconManager;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;

public class MainApplication extends MultiDexApplication {

    /**
     * Stays false unless onCreate finds a signing certificate whose hashCode equals the constant
     * below; other classes can read it.
     */
    public static boolean signatureMatched = false;

    public enum TrackerType {
        APP_TRACKER,
        GLOBAL_TRACKER,
        ECOMMERCE_TRACKER,

    }

    private static Context appContext;
    // Counters that steer the guard branches below; a wrong parity makes them throw.
    private static int branchSeed = 1;
    /**
     * XOR key that decodeString applies to every byte.
     */
    private static byte decodeKey = -10;
    /**
     * Written only by the signature loop, so it is still 0 when the three marker checks in
     * onCreate run.
     */
    private static int branchState;
    /**
     * Per-type tracker cache, filled on demand by getTracker.
     */
    HashMap<TrackerType, AnalyticsTracker> trackers;

    public MainApplication() {
        this.trackers = new HashMap<>();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Set before any SDK setup, because Firebase initialization below uses this static
        // context.
        appContext = this;

        String sdkKey = getResources().getString(R.string.sdk_key);
        // The marker is four characters long, which is why substring(4) strips it before decoding.
        if (sdkKey.startsWith("*'*$")) {
            // With branchState at 0 the counter is 97, which is odd, so the else arm runs; the
            // same holds for 19 and 27 below.
            int counter = branchState + 97;
            branchSeed = counter % 128;
            if (counter % 2 == 0) {
                sdkKey = decodeString(sdkKey.substring(4)).intern();
                // Deliberately throws on this branch.
                ((MainApplication) null).superHashCode();
            } else {
                sdkKey = decodeString(sdkKey.substring(4)).intern();
            }
        }

        boolean offlineMode = getResources().getBoolean(R.bool.isOfflineMode);
        // SdkCore is initialized only when the resource flag marks an offline build.
        if (offlineMode) {
            int counter = branchState + 19;
            branchSeed = counter % 128;
            if (counter % 2 == 0) {
                SdkCore.init(this, sdkKey);
                // Deliberately throws on this branch.
                int unused = 31 / 0;
            } else {
                SdkCore.init(this, sdkKey);
            }
        }

        FacebookSdk.sdkInitialize(getApplicationContext());

        FirebaseOptions.Builder optionsBuilder = new FirebaseOptions.Builder().setApiKey(getApplicationContext().getString(R.string.usercentrics_settings_id));
        String applicationId = getApplicationContext().getString(R.string.google_application_id);
        if (applicationId.startsWith("*'*$")) {
            int counter = branchState + 27;
            branchSeed = counter % 128;
            if (counter % 2 == 0) {
                applicationId = decodeString(applicationId.substring(4)).intern();
                // Deliberately throws on this branch.
                int length = ((Object[]) null).length;
            } else {
                applicationId = decodeString(applicationId.substring(4)).intern();
            }
        }
        // The application id has been decoded by this point if it carried the marker.
        FirebaseApp.initializeApp(appContext, optionsBuilder.setApplicationId(applicationId).build());

        // Beacon debug logging and crash reporting are enabled only in debug builds.
        if (getResources().getBoolean(R.bool.isDebugVersion)) {
            BeaconManager.setDebug(true);
            CrashReporting.with(this, new CrashReportingKit(getString(R.string.mData)));
        }

        try {
            // GET_SIGNATURES returns the signing certificates; a NameNotFoundException leaves
            // signatureMatched false.
            Signature[] signatures = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES).signatures;
            for (int i = 0; i < signatures.length; i++) {
                // branchSeed can only be 1, 97, 19 or 27 here, all odd, so adding 39 gives an even
                // counter and the compare arm runs on every iteration.
                int counter = branchSeed + 39;
                branchState = counter % 128;
                if (counter % 2 == 0) {
                    signatures[i].hashCode();
                    if (signatures[i].hashCode() == 16176627) {
                        signatureMatched = true;
                    }
                } else {
                    signatures[i].hashCode();
                    int hashCode = signatures[i].hashCode();
                    // Deliberately throws on this branch.
                    ((MainApplication) null).superHashCode();
                    if (hashCode == 16176627) {
                        signatureMatched = true;
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // Signature check is skipped.
        }
        // Both callbacks ignore the headers they receive; start is called with this Application.
        PXManager.getInstance().setNewHeadersCallback(new NewHeadersCallback() {
            @Override
            public void onNewHeaders(HashMap<String, String> headers) {
            }
        }).setManagerReadyCallback(new ManagerReadyCallback() {
            @Override
            public void onManagerReady(HashMap<String, String> headers) {
            }
        }).start(this, "YOUR_PX_APP_ID");

    }
    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installing MultiDex here, before onCreate, lets classes from secondary dex files load
        // during startup.
        MultiDex.install(this);
    }


    /**
     * Returns null until onCreate has run.
     */
    public static Context getAppContext() {
        return appContext;
    }

    /**
     * Synchronized so that concurrent first requests for a type create only one tracker;
     * APP_TRACKER uses the resource id (decoded if marked), and every other type gets an empty
     * tracking id.
     */
    synchronized public AnalyticsTracker getTracker(TrackerType trackerId) {
        if (!this.trackers.containsKey(trackerId)) {

            AnalyticsLibrary analytics = AnalyticsLibrary.getInstance(this);
            AnalyticsTracker t;

            if (trackerId == TrackerType.APP_TRACKER) {
                String trackingId = getResources().getString(R.string.app_tracker_id);
                t = analytics.newTracker(trackingId.startsWith("*'*$") ? decodeString(trackingId.substring(4)).intern() : trackingId);
            } else {
                t = analytics.newTracker("");
            }

            this.trackers.put(trackerId, t);
        }

        return this.trackers.get(trackerId);
    }

    // Base64-decodes the input, reverses the bytes and XORs each with the key.
    private String decodeString(String encoded) {
        // Flag 0 is Base64.DEFAULT.
        byte[] decoded = Base64.decode(encoded, 0);

        final byte[] result = new byte[decoded.length];

        for (int i = 0; i < decoded.length; ++i) {
            // Bytes are taken in reverse order: for a 3-byte input, result[0] is decoded[2] ^
            // decodeKey and result[2] is decoded[0] ^ decodeKey.
            result[i] = (byte) (decoded[decoded.length - i - 1] ^ decodeKey);
        }

        return new String(result, StandardCharsets.UTF_8);
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
