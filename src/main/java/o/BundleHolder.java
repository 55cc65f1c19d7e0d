/*
 * Wraps an Android Bundle so it can be sent as a SafeParcelable and read by key, counted, printed
 * and iterated. Reads go straight to the held bundle. toBundle and writeToParcel instead build a
 * new Bundle from it, so neither hands out the held instance.
 */
package o;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.Iterator;

public final class BundleHolder extends AbstractSafeParcelable implements Iterable<String> {
    final Bundle bundle;

    BundleHolder(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(dest);
        // Field id 2 receives the copy made by toBundle, not the held bundle.
        SafeParcelWriter.writeBundle(dest, 2, this.toBundle(), false);
        SafeParcelWriter.finishObjectHeader(dest, header);
    }

    final java.lang.Object get(String key) {
        return this.bundle.get(key);
    }

    /**
     * Bundle.getLong returns 0 for a missing key, so this boxes 0L rather than returning null;
     * getDouble likewise yields 0.0.
     */
    final Long getLong(String key) {
        return this.bundle.getLong(key);
    }

    final java.lang.Double getDouble(String key) {
        return this.bundle.getDouble(key);
    }

    final String getString(String key) {
        return this.bundle.getString(key);
    }

    public final int size() {
        return this.bundle.size();
    }

    @Override
    public final String toString() {
        return this.bundle.toString();
    }

    public final Bundle toBundle() {
        return new Bundle(this.bundle);
    }

    @Override
    public final Iterator<String> iterator() {
        return new BundleIterator(this);
    }

    public static final Parcelable.Creator<BundleHolder> CREATOR = new BundleCreator();
}
