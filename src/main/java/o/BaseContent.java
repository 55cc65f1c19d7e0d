package o;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Content to share: the link it points to. Subclasses read their own fields after this one's and
 * write them after it in the same order.
 */
public abstract class BaseContent<C extends BaseContent<C, B>, B> implements Parcelable {
    private final Uri contentUrl;

    protected BaseContent(final Parcel in) {
        this.contentUrl = in.readParcelable(Uri.class.getClassLoader());
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeParcelable(contentUrl, 0);
    }
}
