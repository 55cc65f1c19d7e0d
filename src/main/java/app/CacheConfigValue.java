/*
 * Holds the four cache limits as fields that the private constructor sets once and nothing changes
 * afterwards; only the nested Builder calls that constructor. The Builder keeps each setting
 * boxed, so null marks a value that was never set, and build refuses to make a partial config.
 * Setters may be called in any order and more than once, and the last call wins.
 */
package app;

/** The CacheConfig values that CacheConfig.builder() builds (the generated value class of the event store's config). */
final class CacheConfigValue extends CacheConfig {
    private final long maxSize;
    private final int maxEntries;
    private final int timeoutMs;
    private final long maxAgeMs;

    private CacheConfigValue(long maxSize, int maxEntries, int timeoutMs, long maxAgeMs) {
        this.maxSize = maxSize;
        this.maxEntries = maxEntries;
        this.timeoutMs = timeoutMs;
        this.maxAgeMs = maxAgeMs;
    }

    @Override
    long getMaxAgeMs() {
        return maxAgeMs;
    }

    @Override
    int getTimeoutMs() {
        return timeoutMs;
    }

    @Override
    long getMaxSize() {
        return maxSize;
    }

    @Override
    int getMaxEntries() {
        return maxEntries;
    }

    static final class Builder extends CacheConfig.Builder {
        /**
         * Boxed so that null means unset; a setter called with 0 still counts as set.
         */
        private Long maxSize;
        private Integer maxEntries;
        private Integer timeoutMs;
        private Long maxAgeMs;

        @Override
        CacheConfig.Builder maxAgeMs(long milliseconds) {
            this.maxAgeMs = milliseconds;
            return this;
        }

        @Override
        CacheConfig.Builder timeoutMs(int milliseconds) {
            this.timeoutMs = milliseconds;
            return this;
        }

        @Override
        CacheConfig.Builder maxSize(long bytes) {
            this.maxSize = bytes;
            return this;
        }

        @Override
        CacheConfig.Builder maxEntries(int entries) {
            this.maxEntries = entries;
            return this;
        }

        @Override
        CacheConfig build() {
            // Example: a builder given maxSize, maxEntries and timeoutMs but not maxAgeMs throws
            // here, rather than returning a config whose maxAgeMs is 0.
            if (maxSize == null || maxEntries == null || timeoutMs == null || maxAgeMs == null) {
                throw new IllegalStateException("Missing required properties");
            }
            // The unboxing here cannot meet a null, since the check above has already thrown for
            // any missing value.
            return new CacheConfigValue(maxSize, maxEntries, timeoutMs, maxAgeMs);
        }
    }
}
