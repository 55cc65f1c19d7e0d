package app;

import android.os.Bundle;
import android.os.Parcelable;

/** Copies a fragment's state between its own bundles and the remote delegate's. */
final class BundleUtil {
    private BundleUtil() {
    }

    static void copy(Bundle from, Bundle to) {
        if (from != null && to != null) {
            to.putAll(from);
        }
    }

    static void putParcelable(Bundle bundle, String key, Parcelable value) {
        bundle.setClassLoader(BundleUtil.class.getClassLoader());
        bundle.putParcelable(key, value);
    }
}
