/*
 * Maps a name to a content Uri under a fixed provider authority, caching each result per name in a
 * static map guarded by the class lock, so later calls return the same Uri object.
 */
package app;

import android.net.Uri;

public final class PhenotypeUris {
    private static final androidx.collection.ArrayMap<String, Uri> uriCache = new androidx.collection.ArrayMap<>();

    public static Uri getContentUri(String name) {
        Uri uri;
        synchronized (PhenotypeUris.class) {
            uri = uriCache.get(name);
            if (uri == null) {
                String encoded = String.valueOf(Uri.encode(name));
                // Example: "a b" encodes to "a%20b" and is appended to the prefix; an empty
                // encoding yields the bare prefix.
                uri = Uri.parse(encoded.length() != 0 ? "content://com.google.android.gms.phenotype/".concat(encoded) : new String("content://com.google.android.gms.phenotype/"));
                uriCache.put(name, uri);
            }
        }
        return uri;
    }
}
