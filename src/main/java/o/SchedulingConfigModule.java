/*
 * Points Glide's disk LRU cache at a subdirectory of the app's internal cache directory, by
 * default "image_manager_disk_cache" capped at 250 MiB (262,144,000 bytes). The getter resolves
 * the directory only when the factory asks for it.
 */
package o;

import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;

import android.content.Context;

import java.io.File;

/**
 * Disk cache factory that keeps its entries in the application's internal cache directory.
 */
public final class SchedulingConfigModule extends DiskLruCacheFactory {
    public SchedulingConfigModule(Context context) {
        this(context, "image_manager_disk_cache", 250 * 1024 * 1024);
    }

    public SchedulingConfigModule(final Context context, final String directoryName, long diskCacheSize) {
        super(new DiskLruCacheFactory.CacheDirectoryGetter() {
            @Override
            public File getCacheDirectory() {

                File CacheDirectory = context.getCacheDir();
                if (CacheDirectory != null) {
                    // A null name puts entries directly in the cache directory, and a missing
                    // cache directory makes the getter return null.
                    File result = (directoryName != null) ? new File(CacheDirectory, directoryName) : CacheDirectory;
                    return result;
                }
                return null;
            }
        }, diskCacheSize);
    }
}
