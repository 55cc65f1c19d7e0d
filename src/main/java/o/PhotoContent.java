/*
 * A parcelable content item that adds an enabled flag, a Layout and a Photo to the state
 * BaseContent parcels. The parcel constructor and writeToParcel must keep one order: superclass
 * data first, then the flag as a byte, the layout as a Serializable, then the photo as a
 * Parcelable. Any change to one side has to be mirrored on the other, or the fields read back
 * shifted.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

@Deprecated
public final class PhotoContent extends BaseContent<PhotoContent, java.lang.Object> {

    /**
     * The {@link Creator}, required for implementing {@link Parcelable}.
     */
    public static final Parcelable.Creator<PhotoContent> CREATOR =
            new Creator<PhotoContent>() {
                @Override
                public PhotoContent createFromParcel(final Parcel in) {
                    return new PhotoContent(in);
                }

                @Override
                public PhotoContent[] newArray(final int size) {
                    return new PhotoContent[size];
                }
            };

    private final boolean enabled;
    private final Layout layout;
    private final Photo photo;

    /**
     * super(in) must run first so the superclass consumes its own bytes before the fields below
     * are read.
     */
    PhotoContent(final Parcel in) {
        super(in);
        // Any nonzero byte reads as true, matching the 1/0 written by writeToParcel.
        enabled = in.readByte() != 0;
        // Enums are Serializable, so the value comes back as an Object that is cast back to
        // Layout.
        layout = (Layout) in.readSerializable();
        // Photo's class loader is passed so the parcel can instantiate the Photo class.
        photo = in.readParcelable(Photo.class.getClassLoader());
    }

    /**
     * @return the enabled status of the content.
     */
    public boolean isEnabled() {
        return enabled;
    }

    /**
     * @return the layout type.
     */
    public Layout getLayout() {
        return layout;
    }

    /**
     * @return the photo.
     */
    public Photo getPhoto() {
        return photo;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        super.writeToParcel(dest, flags);
        dest.writeByte((byte) (enabled ? 1 : 0));
        dest.writeSerializable(layout);
        // The caller's flags are passed on to the nested photo unchanged.
        dest.writeParcelable(photo, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public enum Layout {
        HORIZONTAL,
        SQUARE
    }
}
