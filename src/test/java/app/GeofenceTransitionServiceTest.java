/*
 * Builds a geofence-entry event in the form the location service delivers it and passes it
 * straight to GeofenceTransitionService.onHandleWork. The test expects a ClassNotFoundException to
 * be thrown directly, not wrapped. The fence travels as marshalled Parcel bytes in a list extra,
 * alongside the transition type, the triggering location, an access token and a printed card
 * number.
 */
package app;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Intent;
import android.location.Location;
import android.os.Parcel;

import com.google.android.gms.location.Geofence;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A geofence entry is reported through the app's back-end client, which is a hidden class. */
@RunWith(RobolectricTestRunner.class)
public class GeofenceTransitionServiceTest {

    @Test
    public void enterTransitionStopsAtTheHiddenVisitClient() {
        Geofence fence = new Geofence.Builder().setRequestId("store-17")
                .setCircularRegion(45.5, -73.6, 150f)
                .setExpirationDuration(Geofence.NEVER_EXPIRE)
                .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER).build();
        // Serializes the fence into raw Parcel bytes, because the list extra carries byte arrays
        // rather than Geofence objects.
        Parcel parcel = Parcel.obtain();
        ((android.os.Parcelable) fence).writeToParcel(parcel, 0);
        ArrayList<byte[]> fences = new ArrayList<>();
        fences.add(parcel.marshall());
        // marshall has already returned the bytes as an array, so the parcel can go back to the
        // pool before the intent is built.
        parcel.recycle();
        Location location = new Location("gps");
        location.setLatitude(45.5);
        location.setLongitude(-73.6);
        Intent event = new Intent()
                .putExtra("com.google.android.location.intent.extra.transition", Geofence.GEOFENCE_TRANSITION_ENTER)
                .putExtra("com.google.android.location.intent.extra.geofence_list", fences)
                .putExtra("com.google.android.location.intent.extra.triggering_location", location)
                .putExtra("accessToken", "token")
                .putExtra("printedCardNumber", "6001");

        // create runs only onCreate, and onHandleWork is then called directly, so no job
        // scheduling takes part.
        GeofenceTransitionService service = Robolectric.buildService(GeofenceTransitionService.class).create().get();
        try {
            service.onHandleWork(event);
            fail("the visit report needs the hidden client");
        } catch (Throwable thrown) {
            // Unlike the activity tests, no cause chain is walked here: the exception must come
            // out of onHandleWork as it is.
            assertTrue(thrown.toString(), thrown instanceof ClassNotFoundException);
        }
    }
}
