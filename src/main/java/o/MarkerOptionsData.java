/*
 * Holds the settings for one map marker (position, title, snippet, icon, anchors, flags, rotation,
 * alpha and z-index) and writes them as a safe-parcel object with numbered fields 2 to 15. The
 * no-argument constructor starts from the field defaults below, and the chained setters change
 * position, title and snippet. MarkerOptionsDataCreator rebuilds an instance through the
 * package-private constructor from values read back by field id. So writeToParcel and that creator
 * must agree on every id and its type.
 */
package o;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.dynamic.IObjectWrapper;

public final class MarkerOptionsData extends AbstractSafeParcelable {
    /**
     * The Parcelable machinery reads this static field to rebuild instances from a parcel through
     * MarkerOptionsDataCreator.createFromParcel.
     */
    public static final Parcelable.Creator<MarkerOptionsData> CREATOR = new MarkerOptionsDataCreator();
    private LatLng position;
    private String title;
    private String snippet;
    private BitmapDescriptor icon;
    /**
     * These defaults hold only for objects made with the no-argument constructor. The creator
     * starts anchorU and anchorV at 0 instead, so a parcel lacking field 6 or 7 yields 0 there.
     */
    private float anchorU = 0.5F;
    private float anchorV = 1.0F;
    private boolean flat;
    /**
     * The creator starts this at false, so a parcel without field 9 reads back as not visible.
     */
    private boolean visible = true;
    private boolean draggable = false;
    private float infoWindowAnchorU = 0.0F;
    private float infoWindowAnchorV = 0.5F;
    private float rotation = 0.0F;
    private float alpha = 1.0F;
    private float zIndex;

    public MarkerOptionsData() {}

    /**
     * Takes the icon as the raw binder read from field 5 and wraps it. A null binder leaves the
     * icon null, and writeToParcel then writes a null binder again.
     */
    MarkerOptionsData(LatLng latLng, String title, String snippet, IBinder iconBinder, float anchorU, float anchorV, boolean flat, boolean visible, boolean draggable, float infoWindowAnchorU, float infoWindowAnchorV, float rotation, float alpha, float zIndex) {
        this.position = latLng;
        this.title = title;
        this.snippet = snippet;
        if (iconBinder == null) {
            this.icon = null;
        } else {
            this.icon = new BitmapDescriptor(IObjectWrapper.Stub.asInterface(iconBinder));
        }

        this.anchorU = anchorU;
        this.anchorV = anchorV;
        this.flat = flat;
        this.visible = visible;
        this.draggable = draggable;
        this.infoWindowAnchorU = infoWindowAnchorU;
        this.infoWindowAnchorV = infoWindowAnchorV;
        this.rotation = rotation;
        this.alpha = alpha;
        this.zIndex = zIndex;
    }

    @Override
    public final void writeToParcel(final Parcel parcelToWrite, int flags) {
        // beginObjectHeader reserves a header and returns its start. finishObjectHeader needs that
        // same position to record the object's total length, which the reader uses as its end
        // bound.
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcelToWrite);
        // With the last argument false, a null value writes no field at all, so the reader keeps
        // its null default for that id.
        SafeParcelWriter.writeParcelable(parcelToWrite, 2, getPosition(), flags, false);
        SafeParcelWriter.writeString(parcelToWrite, 3, getTitle(), false);
        SafeParcelWriter.writeString(parcelToWrite, 4, getSnippet(), false);
        // The icon travels as the binder of its wrapped object rather than as a parcelable,
        // matching the binder the constructor expects.
        final BitmapDescriptor bitmapDescFromMarker = this.icon;
        IBinder binder;
        if (bitmapDescFromMarker == null) {
            binder = null;
        } else {
            binder = bitmapDescFromMarker.zza().asBinder();
        }
        SafeParcelWriter.writeIBinder(parcelToWrite, 5, binder, false);
        // Every float and boolean field is written unconditionally, so the creator's own defaults
        // apply only to parcels that omit these ids.
        SafeParcelWriter.writeFloat(parcelToWrite, 6, getAnchorU());
        SafeParcelWriter.writeFloat(parcelToWrite, 7, getAnchorV());
        SafeParcelWriter.writeBoolean(parcelToWrite, 8, isFlat());
        SafeParcelWriter.writeBoolean(parcelToWrite, 9, isVisible());
        SafeParcelWriter.writeBoolean(parcelToWrite, 10, isDraggable());
        SafeParcelWriter.writeFloat(parcelToWrite, 11, getInfoWindowAnchorU());
        SafeParcelWriter.writeFloat(parcelToWrite, 12, getInfoWindowAnchorV());
        SafeParcelWriter.writeFloat(parcelToWrite, 13, getRotation());
        SafeParcelWriter.writeFloat(parcelToWrite, 14, getAlpha());
        SafeParcelWriter.writeFloat(parcelToWrite, 15, getZIndex());
        SafeParcelWriter.finishObjectHeader(parcelToWrite, headerPosition);
    }

    public final MarkerOptionsData setPosition(final LatLng latLng) {
        if (latLng == null) {
            // Only this setter rejects null. Both constructors accept it, so position can still be
            // null after the no-argument constructor or after reading a parcel without field 2.
            throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        }

        this.position = latLng;
        return this;
    }

    public final MarkerOptionsData setTitle(final String title) {
        this.title = title;
        return this;
    }

    public final MarkerOptionsData setSnippet(final String snippet) {
        this.snippet = snippet;
        return this;
    }

    public final LatLng getPosition() {
        return this.position;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getSnippet() {
        return this.snippet;
    }

    public final float getAnchorU() {
        return this.anchorU;
    }

    public final float getAnchorV() {
        return this.anchorV;
    }

    public final boolean isFlat() {
        return this.flat;
    }

    public final boolean isVisible() {
        return this.visible;
    }

    public final boolean isDraggable() {
        return this.draggable;
    }

    public final float getInfoWindowAnchorU() {
        return this.infoWindowAnchorU;
    }

    public final float getInfoWindowAnchorV() {
        return this.infoWindowAnchorV;
    }

    public final float getRotation() {
        return this.rotation;
    }

    public final float getAlpha() {
        return this.alpha;
    }

    public final float getZIndex() {
        return this.zIndex;
    }
}
