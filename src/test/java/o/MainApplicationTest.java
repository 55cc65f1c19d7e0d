/*
 * Runs MainApplication's onCreate by hand on top of the test Application. It checks that the app
 * records itself as the shared app context and that at least one FirebaseApp exists afterwards.
 */
package o;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.Signature;
import com.google.firebase.FirebaseApp;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MainApplicationTest {
    @Test
    public void onCreateStartsTheSdksAndSetsTheSharedContext() {
        // Clears any FirebaseApp instances left by earlier tests, so the later non-empty check
        // shows that onCreate created one.
        FirebaseApp.clearInstancesForTest();
        Application base = RuntimeEnvironment.getApplication();
        // Replaces the package's signatures with a fixed one before onCreate runs.
        shadowOf(base.getPackageManager()).getInternalMutablePackageInfo(base.getPackageName()).signatures =
                new Signature[] {new Signature("3082")};
        MainApplication app = new MainApplication();
        // attachBaseContext comes first so the ContextWrapper has a base context when onCreate
        // uses it.
        app.attachBaseContext(base);
        app.onCreate();
        assertSame(app, MainApplication.getAppContext());
        assertFalse(FirebaseApp.getApps(app).isEmpty());
    }
}
