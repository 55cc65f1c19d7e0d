/*
 * Five constants naming a source: local, remote, two disk caches, memory cache.
 */
package app;

public enum CacheSource {
    LOCAL,
    REMOTE,
    DATA_DISK_CACHE,
    RESOURCE_DISK_CACHE,
    MEMORY_CACHE
}
