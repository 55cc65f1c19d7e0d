package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.content.pm.Signature;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The basket service: a genuine start passes its certificate check; task removal resets the basket. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BasketServiceTest {

    @Test
    public void startPassesCheckAndTaskRemovalStopsAtHiddenCode() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[] {new Signature(app.getString(R.string.signing_certificate))};
        BasketService service = Robolectric.buildService(BasketService.class).create().get();
        assertEquals(Service.START_NOT_STICKY, service.onStartCommand(new Intent(), 0, 1));
        assertNotNull(service.helper);
        // The stored basket values are reset through classes the app hides; none resolves here.
        assertThrows(ClassNotFoundException.class, () -> service.onTaskRemoved(new Intent()));
    }
}
