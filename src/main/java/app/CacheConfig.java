/*
 * Describes cache limits (byte size, entry count, timeout and maximum age) through abstract
 * getters, built by an abstract builder whose concrete form is CacheConfigValue.Builder.
 */
package app;

import android.text.format.DateUtils;

public abstract class CacheConfig {
    /**
     * The defaults are 10 * 1024 * 1024 = 10,485,760 bytes, 200 entries, a 10,000 ms timeout and
     * one week of age.
     */
    public static final CacheConfig DEFAULT = builder()
            .maxSize(10 * 1024 * 1024)
            .maxEntries(200)
            .timeoutMs(10000)
            .maxAgeMs(DateUtils.WEEK_IN_MILLIS)
            .build();

    CacheConfig() {
    }

    static Builder builder() {
        return new CacheConfigValue.Builder();
    }

    abstract long getMaxAgeMs();

    abstract int getTimeoutMs();

    abstract long getMaxSize();

    abstract int getMaxEntries();

    abstract static class Builder {
        abstract Builder maxAgeMs(long milliseconds);

        abstract CacheConfig build();

        abstract Builder timeoutMs(int milliseconds);

        abstract Builder maxSize(long bytes);

        abstract Builder maxEntries(int entries);
    }
}
