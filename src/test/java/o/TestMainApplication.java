package o;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.Signature;

import com.google.firebase.FirebaseApp;

/**
 * The tests' application: the real MainApplication, installed as a genuine build is, signed with
 * the certificate that the build declares. Firebase's instances are cleared first, since every
 * test is a new start of the app in one JVM.
 */
public class TestMainApplication extends MainApplication {

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        shadowOf(getPackageManager()).getInternalMutablePackageInfo(getPackageName()).signatures =
                new Signature[] {new Signature(getString(R.string.signing_certificate))};
    }

    @Override
    public void onCreate() {
        FirebaseApp.clearInstancesForTest();
        super.onCreate();
    }
}
