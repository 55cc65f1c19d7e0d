/*
 * Builds log tags with a "WM-" prefix, cut to the 23-character limit.
 */
package o;

import android.util.Log;

/** Log tags of the work constraints. */
final class ByteArrayPool {
    private static final int MAX_TAG_LENGTH = 23;
    private static final String PREFIX = "WM-";

    private ByteArrayPool() {
    }

    static String tagFor(String name) {
        String tag = PREFIX + name;
        // Example: "WM-" plus "NetworkMeteredCtrlr" is 22 characters, so it stays whole; any tag
        // longer than 23 characters keeps only its first 23.
        return tag.length() > MAX_TAG_LENGTH ? tag.substring(0, MAX_TAG_LENGTH) : tag;
    }

    static void warnLegacy() {
        Log.d(tagFor("NetworkMeteredCtrlr"), "Metered network constraint is not supported before API 26, only checking for connected state.");
    }
}
