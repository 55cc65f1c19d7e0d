/*
 * Round-trips Play services map and feature objects through an Android Parcel: the library class
 * writes itself and the app's creator reads it back, so matching equals or fields shows both agree
 * on the parcel layout. Every test goes through the one roundTrip helper.
 */
package o;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The carried parcel creators read back what the Play services classes write. */
@RunWith(RobolectricTestRunner.class)
public class CameraPositionCreatorTest {
    private static Object roundTrip(Parcelable written, Parcelable.Creator<?> creator) {
        Parcel parcel = Parcel.obtain();
        try {
            written.writeToParcel(parcel, 0);
            // Writing leaves the cursor at the end, so it is rewound to 0 before reading; reading
            // from the end would not return the written fields.
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } finally {
            // Recycling in finally returns the parcel to its pool even when the creator throws.
            parcel.recycle();
        }
    }

    @Test
    public void cameraPositionKeepsTargetZoomTiltAndBearing() {
        CameraPosition position = new CameraPosition(new LatLng(40.7, -74.0), 15f, 30f, 90f);
        assertEquals(position, roundTrip(position, new CameraPositionCreator()));
    }

    @Test
    public void panoramaCameraAndFeatureKeepTheirFields() {
        StreetViewPanoramaCamera camera = new StreetViewPanoramaCamera(2f, 10f, 270f);
        assertEquals(camera, roundTrip(camera, new StreetViewPanoramaCameraCreator()));
        Feature feature = new Feature("location_updates", 7L);
        // The feature is checked through getName and getVersion rather than through equals.
        Feature read = (Feature) roundTrip(feature, new VersionCreator());
        assertEquals("location_updates", read.getName());
        assertEquals(7L, read.getVersion());
    }

    @Test
    public void markerOptionsKeepPositionTitleAndSnippet() {
        MarkerOptionsData marker = new MarkerOptionsData().setPosition(new LatLng(40.7, -74.0))
                .setTitle("Main St").setSnippet("Open until 9");
        MarkerOptionsData read = (MarkerOptionsData) roundTrip(marker, MarkerOptionsData.CREATOR);
        assertEquals(new LatLng(40.7, -74.0), read.getPosition());
        assertEquals("Main St", read.getTitle());
        assertEquals("Open until 9", read.getSnippet());
        // The anchor is never set on the builder, so this compares its default value with what the
        // creator read back.
        assertEquals(marker.getAnchorV(), read.getAnchorV(), 0f);
    }
}
