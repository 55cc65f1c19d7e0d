/*
 * Moves a single image Uri through a Parcel. writeToParcel writes it with writeParcelable, and the
 * Parcel constructor reads it back with Uri's class loader, so the two must stay in the same
 * order.
 */
package o;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/** A photo in shared content: where its image is. */
public final class Photo implements Parcelable {
    public static final Parcelable.Creator<Photo> CREATOR = new Parcelable.Creator<Photo>() {
        @Override
        public Photo createFromParcel(final Parcel in) {
            return new Photo(in);
        }

        @Override
        public Photo[] newArray(final int size) {
            return new Photo[size];
        }
    };

    private final Uri imageUrl;

    Photo(final Parcel in) {
        this.imageUrl = in.readParcelable(Uri.class.getClassLoader());
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeParcelable(imageUrl, 0);
    }

    @Override
    public int describeContents() {
        // 0 reports that the contents hold no file descriptors.
        return 0;
    }
}
