/*
 * Holds a card's label, subtitle, link and two nested parts, rebuilt from a Parcel through CREATOR
 * and written back by writeToParcel. The fields are final and set only by the parcel constructor,
 * so every instance comes from unparcelling.
 */
package o;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

@Deprecated
public final class CardElement implements ParcelableModel {

    private final String label;

    private final String subtitle;

    private final Uri uri;

    private final CardPart firstPart;

    private final CardPart secondPart;

    public static final Parcelable.Creator<CardElement> CREATOR
            = new Parcelable.Creator<CardElement>() {
        @Override
        public CardElement createFromParcel(Parcel in) {
            return new CardElement(in);
        }

        @Override
        public CardElement[] newArray(int size) {
            return new CardElement[size];
        }
    };

    /**
     * Reads in the order writeToParcel writes: two strings, then the Uri and the two parts.
     * Changing one order without the other would misread the parcel; each nested parcelable is
     * read with its own class loader.
     */
    CardElement(Parcel in) {
        label = in.readString();
        subtitle = in.readString();
        uri = in.readParcelable(Uri.class.getClassLoader());
        firstPart = in.readParcelable(CardPart.class.getClassLoader());
        secondPart = in.readParcelable(CardPart.class.getClassLoader());
    }

    public String label() {
        return label;
    }

    public String subtitle() {
        return subtitle;
    }

    public Uri uri() {
        return uri;
    }

    public CardPart firstPart() {
        return firstPart;
    }

    public CardPart secondPart() {
        return secondPart;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(label);
        dest.writeString(subtitle);
        // The incoming flags are passed on so the Uri and both parts write themselves with the
        // same options.
        dest.writeParcelable(uri, flags);
        dest.writeParcelable(firstPart, flags);
        dest.writeParcelable(secondPart, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
