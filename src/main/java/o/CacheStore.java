package o;

/** The upload service's cache. */
class CacheStore {
}
