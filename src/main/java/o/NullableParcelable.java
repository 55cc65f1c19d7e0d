/*
 * A Parcelable extension that only adds a shared string constant named NULL.
 */
package o;

import android.os.Parcelable;

public interface NullableParcelable extends Parcelable {
    static final String NULL = "SAFE_PARCELABLE_NULL_STRING";
}
