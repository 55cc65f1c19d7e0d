package o;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.LruCache;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.android.volley.VolleyLog;
import com.android.volley.toolbox.ImageLoader.ImageCache;

import java.util.ArrayList;
import java.util.List;

/**
 * In memory bitmap cache for Volley's image loading.
 */
public class MemoryImageCache implements ImageCache
{
    private LruCache<String, Bitmap> cache;
    int cacheSize;

    public MemoryImageCache(int size) { init(size); }

    /**
     * Ties a memory cache to a host. If the host has a {@link CacheFragment}
     * with the given tag which contains a {@link MemoryImageCache}, that cache
     * is returned. If no such fragment exists, a new {@link CacheFragment} is
     * added under the tag and used to retain a new {@link MemoryImageCache}.
     * Without a host, a new cache is returned that is not retained.
     * @param host The host whose fragments retain the cache.
     * @param tag The tag of the {@link CacheFragment} which contains
     * the cache.
     * @param size The size of the cache. See {@link #MemoryImageCache(int)}
     * @return the retained or newly created cache
     */
    public static MemoryImageCache getInstance(FragmentManager host, String tag, int size) {
        MemoryImageCache instance = null;
        CacheFragment retainer;
        if (host != null) {
            // Casting a value of another type stored under the same tag throws ClassCastException.
            retainer = getOrCreateFragment(host, tag);
            instance = (MemoryImageCache) retainer.getValue();
        } else {
            retainer = null;
        }
        // A cache is stored only when the fragment holds none, so the size argument is ignored for
        // an already retained cache.
        if (instance == null) {
            instance = new MemoryImageCache(size);
            if (retainer != null) {
                retainer.setValue(instance);
            }
        }
        return instance;
    }

    public static MemoryImageCache getInstance(FragmentManager host, int cacheSize) {
        return getInstance(host, "CGCache", cacheSize);
    }

    public static MemoryImageCache getInstance(FragmentManager host, float memCacheSizePercent)
    {
        // Throws IllegalArgumentException outside 0.05 to 0.8 before any fragment is touched.
        int cacheSize = calculateCacheSize(memCacheSizePercent);
        return getInstance(host, cacheSize);
    }

    public static MemoryImageCache getInstance(FragmentManager host) {
        return getInstance(host, 0.25f);
    }

    private void init(int cacheSize)
    {
        this.cacheSize = cacheSize;
        cache = new LruCache<String, Bitmap>(cacheSize)
        {
            @Override
            protected int sizeOf(String key, Bitmap bitmap)
            {
                // Sizes are in KB to match the limit from calculateCacheSize. For example, 100x100
                // ARGB_8888 gives 40000 bytes, or 39 KB.
                int bitmapSize = getBitmapSize(bitmap) / 1024;
                // Bitmaps under 1 KB would count as 0 and never fill the cache, so each counts as
                // at least 1.
                return bitmapSize == 0 ? 1 : bitmapSize;
            }

            @Override
            protected void entryRemoved(boolean evicted, String key,
                                        Bitmap oldValue, Bitmap newValue)
            {
                super.entryRemoved(evicted, key, oldValue, newValue);
                // This runs on replacement by a put with the same key as well as on eviction.
                VolleyLog.d("CGCache", "Memory cache entry removed - " + key);
            }
        };
    }

    @Override
    public Bitmap getBitmap(String key) { return get(key); }

    @Override
    public void putBitmap(String key, Bitmap bitmap)
    {
        put(key, bitmap);
    }

    public static int getBitmapSize(Bitmap bitmap)
    {
        return bitmap.getRowBytes() * bitmap.getHeight();
    }

    /**
     * Adds a bitmap to the memory cache
     * @param key unique identifier for bitmap
     * @param data bitmap to store
     */
    public void put(String key, Bitmap data)
    {
        // A null key or bitmap is dropped without notice.
        if (key != null && data != null)
        {
            // Add to memory cache
            synchronized (cache)
            {
                VolleyLog.d("CGCache", "Memory cache put - " + key);
                cache.put(key, data);
            }
        }
    }

    /**
     * Retrieves a bitmap from the cache
     * @param key unique identifier for the bitmap to retrieve
     * @return the bitmap or null if it isn't in the cache
     */
    public Bitmap get(String key)
    {
        // A null key returns null without logging a miss.
        if (key != null)
        {
            // Check for match in memory cache
            synchronized (cache)
            {
                Bitmap inMemoryBitmap = cache.get(key);
                if (inMemoryBitmap != null)
                {
                    VolleyLog.d("CGCache", "Memory cache hit - " + key);
                    return inMemoryBitmap;
                }
            }
            VolleyLog.d("CGCache", "Memory cache miss - " + key);

        }
        return null;
    }

    public static int calculateCacheSize(float percentOfMemory)
    {
        // The limits are inclusive; 0.05 and 0.8 are accepted.
        if (percentOfMemory < 0.05f || percentOfMemory > 0.8f)
        {
            throw new IllegalArgumentException(
                    "setMemCacheSizePercent - percent must be "
                            + "between 0.05 and 0.8 (inclusive)");
        }

        // Calculate the size of the memory cache given the percentage passed in
        // and the total amount of memory allocated to the application
        return Math.round(percentOfMemory * Runtime.getRuntime().maxMemory() / 1024f);
    }

    private static CacheFragment getOrCreateFragment(FragmentManager host, String tag) {
        CacheFragment f = (CacheFragment)host.findFragmentByTag(tag);
        if (f == null) {
            f = new CacheFragment();
            // The fragment has no view and only holds the cache; with setRetainInstance it
            // survives configuration changes.
            host.beginTransaction().add(f, tag).commit();
        }
        return f;
    }

    public static class CacheFragment extends Fragment {

        /**
         * Two strings are rebuilt from this table by decode: 26 bytes from the deltas at indices 4
         * to 28 and 18 bytes from 29 to 45, so changing its length or order changes both.
         */
        public static final byte[] ENCODED = {111, 1, 100, -91, -20, 3, -21, -4, -1, -2, 47, -58, -22,
                -7, 59, -26, -41, -24, 4, -20, 6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54,
                -7, -3, -4, -1, -5, -26, 4, -13, -6};
        public static final int ENCODED_CONSTANT;

        private Object value;

        static {
            ENCODED_CONSTANT = 229;
        }

        /**
         * Runs two cached runtime checks before creating the fragment; a failed
         * check crashes on purpose. The fragment is retained across configuration changes.
         */
        @Override
        public void onCreate(Bundle savedInstanceState) {
            try {
                long lastRuntimeCheck = RuntimeCheck.lastCheckTime;
                runtimeCheck: {
                    IntegrityResult runtimeResult;
                    // A cached result is reused for 1932 ms after the last run; -1 means no check
                    // has run yet.
                    if (lastRuntimeCheck != -1L && lastRuntimeCheck + 1932L >= SystemClock.elapsedRealtime()) {
                        runtimeResult = RuntimeCheck.lastResult;
                    } else {
                        byte classSeed = ENCODED[1];
                        Class<?> reflectedClass = Class.forName(decode(classSeed, classSeed, classSeed));
                        byte methodSeed = (byte) (ENCODED[1] - 1);
                        Context context = (Context) reflectedClass.getMethod(decode(methodSeed, methodSeed,
                                methodSeed)).invoke(null, (Object[]) null);
                        if (context != null) {
                            context = context.getApplicationContext();
                        }
                        if (context == null) {
                            // Without an application context the runtime check is skipped and only
                            // the detailed check runs.
                            break runtimeCheck;
                        }
                        runtimeResult = RuntimeCheck.run(context, hashCode());
                        RuntimeCheck.lastResult = runtimeResult;
                        RuntimeCheck.lastCheckTime = SystemClock.elapsedRealtime();
                    }
                    int expected = runtimeResult.getExpected();
                    int actual = runtimeResult.getActual();
                    if (actual != expected) {
                        new IntegrityViolation(actual, expected, ViolationType.RUNTIME);
                        int[] values = new int[actual];
                        int last = actual - 1;
                        values[last] = 1;
                        // This line always throws before any Toast is shown. For actual >= 1,
                        // actual * (actual - 1) is even, so the index is -1. For 0 the index is -1
                        // on an empty array, and a negative size fails at allocation.
                        Toast.makeText(null, values[actual * last % 2 - 1], Toast.LENGTH_LONG).show();
                    }
                }
                long lastDetailedCheck = DetailedCheck.lastCheckTime;
                IntegrityResult detailedResult;
                // The detailed result is reused for 1877 ms, with its own timestamp separate from
                // the runtime check.
                if (lastDetailedCheck != -1L && lastDetailedCheck + 1877L >= SystemClock.elapsedRealtime()) {
                    detailedResult = DetailedCheck.cachedResult;
                } else {
                    byte classSeed = ENCODED[1];
                    Class<?> reflectedClass = Class.forName(decode(classSeed, classSeed, classSeed));
                    byte methodSeed = (byte) (ENCODED[1] - 1);
                    Context context = (Context) reflectedClass.getMethod(decode(methodSeed, methodSeed,
                            methodSeed)).invoke(null, (Object[]) null);
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        // Without a context the fragment is still created and retained, so caching
                        // keeps working.
                        super.onCreate(savedInstanceState);
                        setRetainInstance(true);
                        return;
                    }
                    detailedResult = DetailedCheck.run(context, hashCode(), 4);
                    DetailedCheck.cachedResult = detailedResult;
                    DetailedCheck.lastCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = detailedResult.getExpected();
                int actual = detailedResult.getActual();
                if (actual != expected) {
                    List<String> details = new ArrayList<>();
                    details.add(detailedResult.getPrimaryDetail());
                    details.add(detailedResult.getSecondaryDetail());
                    new IntegrityViolation(actual, expected, ViolationType.DETAILED, details);
                    int[] values = new int[actual];
                    int last = actual - 1;
                    values[last] = 1;
                    Toast.makeText(null, values[actual * last % 2 - 1], Toast.LENGTH_LONG).show();
                }
                super.onCreate(savedInstanceState);
                setRetainInstance(true);
            } catch (Throwable thrown) {
                // Checked exceptions are passed on unchanged, including those from reflection.
                throw rethrow(thrown);
            }
        }

        public void setValue(Object value) {
            this.value = value;
        }

        public Object getValue() {
            return value;
        }

        // Rebuilds a string from the delta-encoded bytes in ENCODED.
        private static String decode(byte lengthSeed, int valueSeed, int offsetSeed) {
            // With seed 1 this gives length 26 and start offset 4; with seed 0, length 18 and
            // start offset 29.
            int offset = 29 - offsetSeed * 25;
            byte[] data = ENCODED;
            int length = lengthSeed * 8 + 18;
            int value = 99 - valueSeed * 2;
            byte[] out = new byte[length];
            int index;
            if (data == null) {
                index = 0;
                value = offset++ + -length - 7;
            } else {
                index = 0;
            }
            while (true) {
                out[index] = (byte) value;
                if (++index == length) {
                    // The high byte of each char is 0, so each byte maps to one char.
                    return new String(out, 0);
                }
                byte delta = data[offset];
                offset++;
                value = value + -delta - 7;
            }
        }

        // Rethrows any throwable, checked or not, without wrapping it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The RuntimeException return type only lets callers write "throw rethrow(...)"; this
            // method never returns.
            throw (T) thrown;
        }
    }
}
