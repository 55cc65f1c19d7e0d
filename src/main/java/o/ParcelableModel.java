package o;

import android.os.Parcelable;

/**
 * A model that travels in a Parcel; its class holds the CREATOR that reads it back.
 */
public interface ParcelableModel extends Parcelable {
}
