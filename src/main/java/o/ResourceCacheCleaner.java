/*
 * Clears drawable caches inside Android Resources objects by reaching private framework fields
 * through reflection, choosing a path by API level. On API 21–22 it clears a Map held directly in
 * Resources. On API 23 it clears the unthemed entries of a cache object held in Resources. On API
 * 24–27 it first reads the ResourcesImpl object and clears the cache held there. Each reflected
 * Field or Class is looked up once and kept in static fields together with a resolved flag, so a
 * failed lookup stays null and is not retried. Any lookup or access failure ends the clear
 * quietly.
 */
package o;

import android.content.res.Resources;
import android.os.Build;
import android.util.LongSparseArray;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * Best-effort helper that clears the drawable caches held inside {@link Resources}
 * through reflection.
 */
class ResourceCacheCleaner {
    private static boolean drawableCacheFieldResolved;
    /**
     * Shared by all three paths: on API 24–27 it names a field of the ResourcesImpl class, on
     * lower levels a field of Resources. Since SDK_INT cannot change within a process, only one
     * path ever resolves it.
     */
    private static Field drawableCacheField;

    private static boolean themedCacheClassResolved;
    private static Class<?> themedCacheClass;

    private static boolean resourcesImplFieldResolved;
    private static Field resourcesImplField;

    private static boolean unthemedEntriesFieldResolved;
    private static Field unthemedEntriesField;

    /**
     * Attempts to clear cached drawable state for the provided {@link Resources}.
     * Reflection failures are ignored.
     */
    static void clearCaches(Resources resources) {
        if (Build.VERSION. SDK_INT  >= Build.VERSION_CODES.P) {
            // Skipped on API 28 and later.
            return;
        }
        // Checks run from the newest level down, so each device takes exactly one of the branches
        // below.
        if (Build.VERSION. SDK_INT  >= Build.VERSION_CODES.N) {
            clearResourcesImplCache(resources);
        } else if (Build.VERSION. SDK_INT  >= Build.VERSION_CODES.M) {
            clearDrawableCache(resources);
        } else if (Build.VERSION. SDK_INT  >= Build.VERSION_CODES.LOLLIPOP) {
            // Below API 21 none of the branches match, so nothing is cleared.
            clearDrawableCacheLegacy(resources);
        }
    }

    private static void clearDrawableCacheLegacy(Resources resources) {
        if (!drawableCacheFieldResolved) {
            try {
                drawableCacheField = Resources.class.getDeclaredField("mDrawableCache");
                drawableCacheField.setAccessible(true);
            } catch (NoSuchFieldException ignored) {
            }
            // Set even when the lookup failed, so a missing field is not searched for again on
            // later calls.
            drawableCacheFieldResolved = true;
        }
        if (drawableCacheField == null) {
            return;
        }
        Map<?, ?> cache = null;
        try {
            cache = (Map<?, ?>) drawableCacheField.get(resources);
        } catch (IllegalAccessException ignored) {
            // Leave cache as null; drop silently if reflection fails.
        }
        if (cache != null) {
            // Clearing the map drops every cached drawable entry of these resources at once.
            cache.clear();
        }
    }

    private static void clearDrawableCache(Resources resources) {
        if (!drawableCacheFieldResolved) {
            try {
                drawableCacheField = Resources.class.getDeclaredField("mDrawableCache");
                drawableCacheField.setAccessible(true);
            } catch (NoSuchFieldException ignored) {
            }
            drawableCacheFieldResolved = true;
        }
        Object cache = null;
        if (drawableCacheField != null) {
            try {
                cache = drawableCacheField.get(resources);
            } catch (IllegalAccessException ignored) {
                // Leave cache as null; silently drop if reflection fails.
            }
        }
        if (cache == null) {
            return;
        }
        // The cache object is handed on to clearThemedCache, which reads its mUnthemedEntries
        // field.
        clearThemedCache(cache);
    }

    private static void clearResourcesImplCache(Resources resources) {
        if (!resourcesImplFieldResolved) {
            try {
                resourcesImplField = Resources.class.getDeclaredField("mResourcesImpl");
                resourcesImplField.setAccessible(true);
            } catch (NoSuchFieldException ignored) {
            }
            // As with the other flags, a failed lookup is recorded and leaves resourcesImplField
            // null.
            resourcesImplFieldResolved = true;
        }
        if (resourcesImplField == null) {
            return;
        }
        Object impl = null;
        try {
            impl = resourcesImplField.get(resources);
        } catch (IllegalAccessException ignored) {
            // Leave impl as null; silently drop if reflection fails.
        }
        if (impl == null) {
            return;
        }
        if (!drawableCacheFieldResolved) {
            try {
                // The field is searched on the runtime class of the impl object; getDeclaredField
                // does not search superclasses, so a field declared only on a parent class would
                // not be found.
                drawableCacheField = impl.getClass().getDeclaredField("mDrawableCache");
                drawableCacheField.setAccessible(true);
            } catch (NoSuchFieldException ignored) {
            }
            drawableCacheFieldResolved = true;
        }
        Object cache = null;
        if (drawableCacheField != null) {
            try {
                cache = drawableCacheField.get(impl);
            } catch (IllegalAccessException ignored) {
                // Leave cache as null; silently drop if reflection fails.
            }
        }
        if (cache != null) {
            clearThemedCache(cache);
        }
    }

    private static void clearThemedCache(Object cache) {
        if (!themedCacheClassResolved) {
            try {
                // Loaded by name because the class is not part of the public SDK.
                themedCacheClass = Class.forName("android.content.res.ThemedResourceCache");
            } catch (ClassNotFoundException ignored) {
            }
            themedCacheClassResolved = true;
        }
        // Without the class the unthemed-entries field cannot be found, so the clear stops here.
        if (themedCacheClass == null) {
            return;
        }
        if (!unthemedEntriesFieldResolved) {
            try {
                unthemedEntriesField = themedCacheClass.getDeclaredField("mUnthemedEntries");
                unthemedEntriesField.setAccessible(true);
            } catch (NoSuchFieldException ignored) {
            }
            unthemedEntriesFieldResolved = true;
        }
        if (unthemedEntriesField == null) {
            return;
        }
        LongSparseArray<?> entries = null;
        try {
            entries = (LongSparseArray<?>) unthemedEntriesField.get(cache);
        } catch (IllegalAccessException ignored) {
            // Leave entries as null; if reflection fails we simply drop the reference.
        }
        if (entries != null) {
            // Only mUnthemedEntries is emptied; other fields of the cache object are left as they
            // are.
            entries.clear();
        }
    }
}
