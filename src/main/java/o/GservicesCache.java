/*
 * Caches string settings read from the gservices content provider in static maps guarded by the
 * class lock. On first use getString creates the cache and registers a content observer. When the
 * invalidated flag is set it clears every map. It then answers from the map when it can,
 * bulk-loads names that match a prefix, and otherwise queries one name outside the lock. The
 * cacheToken object ties each lookup to the cache generation it started in, so putIfCurrent can
 * drop a result that arrives after a reset.
 */
package o;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Pattern;

public class GservicesCache {
    private static boolean prefixLoaded;
    public static final Pattern TRUE_PATTERN;
    public static final Pattern FALSE_PATTERN;
    private static HashMap<String, String> cache;
    private final static Uri PREFIX_URI;
    private static String[] prefixes;
    /**
     * Setting this to true requests a full reset; getAndSet(false) in getString consumes it, so
     * only one caller clears the maps.
     */
    static final AtomicBoolean invalidated;
    private static final HashMap<String, Boolean> booleanCache;
    private static final HashMap<String, Integer> intCache;
    private static final HashMap<String, Long> longCache;
    private static final HashMap<String, Float> floatCache;
    public final static Uri CONTENT_URI;
    private static Object cacheToken;

    public GservicesCache() {
    }

    public static String getString(ContentResolver resolver, String name, String def) {
        Object token;
        synchronized(GservicesCache.class) {
            // First call: build the map and register the observer on CONTENT_URI, with
            // notifyForDescendants true so changes to child URIs also reach it.
            if (cache == null) {
                invalidated.set(false);
                cache = new HashMap<>();
                cacheToken = new Object();
                prefixLoaded = false;
                resolver.registerContentObserver(CONTENT_URI, true, new GservicesObserver(null));
            } else if (invalidated.getAndSet(false)) {
                cache.clear();
                booleanCache.clear();
                intCache.clear();
                longCache.clear();
                floatCache.clear();
                cacheToken = new Object();
                prefixLoaded = false;
            }

            // Taken under the lock so the unlocked query below can later prove that no reset
            // happened in between.
            token = cacheToken;
            // containsKey rather than get, so a cached null, meaning a name known to be absent,
            // also counts as a hit.
            if (cache.containsKey(name)) {
                String value = cache.get(name);
                return value == null ? null : value;
            }

            String[] prefixesCopy = prefixes;
            for (String prefix : prefixesCopy) {
                if (name.startsWith(prefix)) {
                    // The prefix load runs once per cache generation, or again if the map is
                    // empty.
                    if (!prefixLoaded || cache.isEmpty()) {
                        cache.putAll(queryPrefixes(resolver, prefixes));
                        prefixLoaded = true;
                    }

                    if (cache.containsKey(name)) {
                        String value = cache.get(name);
                        return value == null ? null : value;
                    }

                    // A prefixed name missing from the bulk load counts as unset; no per-name
                    // query follows.
                    return null;
                }
            }
        }

        // Runs outside the lock; the name goes in as the selection argument, and column 1 of the
        // first row holds the value.
        Cursor cursor = resolver.query(CONTENT_URI, null, null, new String[]{name}, null);
        if (cursor == null) {
            if (cursor != null) {
                cursor.close();
            }
            return null;
        }

        try {
            if (!cursor.moveToFirst()) {
                // Caching null for an empty result stops repeated queries for the same missing
                // name.
                putIfCurrent(token, name, null);
                return null;
            }

            String value = cursor.getString(1);
            if (value != null && value.equals(null)) {
                value = null;
            }
            putIfCurrent(token, name, value);
            return value == null ? null : value;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Identity comparison: a token taken before a reset never equals the new one, so the write is
     * skipped.
     */
    private static void putIfCurrent(Object which, String key, String value) {
        synchronized (GservicesCache.class) {
            if (which == cacheToken) {
                cache.put(key, value);
            }
        }
    }

    /**
     * Each row maps column 0 to column 1; a null cursor yields an empty map.
     */
    private static Map<String, String> queryPrefixes(ContentResolver resolver, String... args) {
        Cursor cursor = resolver.query(PREFIX_URI, null, null, args, null);
        TreeMap<String, String> values = new TreeMap<>();
        if (cursor == null) {
            return values;
        }

        try {
            while (cursor.moveToNext()) {
                values.put(cursor.getString(0), cursor.getString(1));
            }
        } finally {
            cursor.close();
        }

        return values;
    }

    static {
        prefixLoaded = false;
        // Whole-string, case-insensitive matches; for example "Yes" matches TRUE_PATTERN and "OFF"
        // matches FALSE_PATTERN.
        TRUE_PATTERN = Pattern.compile("^(1|true|t|on|yes|y)$", Pattern.CASE_INSENSITIVE);
        FALSE_PATTERN = Pattern.compile("^(0|false|f|off|no|n)$", Pattern.CASE_INSENSITIVE);
        cache = null;
        PREFIX_URI = Uri.parse("content://com.google.android.gsf.gservices/prefix");
        // With an empty array the prefix loop in getString has no iterations.
        prefixes = new String[0];
        invalidated = new AtomicBoolean();
        booleanCache = new HashMap<>();
        intCache = new HashMap<>();
        longCache = new HashMap<>();
        floatCache = new HashMap<>();
        CONTENT_URI = Uri.parse("content://com.google.android.gsf.gservices");
    }
}
