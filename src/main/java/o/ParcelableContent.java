package o;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A parcelable content model built through its Builder (ItemList); the base writes nothing of its
 * own, so a subclass's fields start the parcel.
 */
public abstract class ParcelableContent<M extends ParcelableContent<M, B>, B extends ParcelableContent.ModelBuilder<M, B>> implements Parcelable {
    protected ParcelableContent(ModelBuilder<M, B> builder) {
    }

    protected ParcelableContent(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    }

    public abstract static class ModelBuilder<M extends ParcelableContent<M, B>, B extends ModelBuilder<M, B>> {
        public abstract M build();

        /** Takes over what the base holds of the given content; the base holds nothing. */
        public B readFrom(M content) {
            return (B) this;
        }
    }
}
