/*
 * Holds one immutable set of cache-control values that callers read through getters. Nothing
 * changes after construction. Because the constructor is private, EMPTY is the one instance built
 * here, with every flag false and every value null.
 */
package o;

public final class CacheDirectives implements HeaderDirectives {
    /**
     * Unboxing maxAgeSeconds or staleSeconds from EMPTY into a long throws a NullPointerException,
     * so callers must test for null first.
     */
    public static final CacheDirectives EMPTY = new CacheDirectives(false, false, null, false, null, false, null, null);
    private final boolean isPublic;
    private final Long maxAgeSeconds;
    private final boolean mustRevalidate;
    private final boolean noCache;
    private final boolean noStore;
    private final String etag;
    private final String privateFields;
    private final Long staleSeconds;

    public final boolean noCache() {
        return this.noCache;
    }

    public final boolean noStore() {
        return this.noStore;
    }

    public final String etag() {
        return this.etag;
    }

    public final boolean mustRevalidate() {
        return this.mustRevalidate;
    }

    public final String privateFields() {
        return this.privateFields;
    }

    public final boolean isPublic() {
        return this.isPublic;
    }

    public final Long maxAgeSeconds() {
        return this.maxAgeSeconds;
    }

    public final Long staleSeconds() {
        return this.staleSeconds;
    }

    /**
     * The parameter order differs from the order of the field declarations, so positional calls
     * such as the one for EMPTY must follow this list and not the fields.
     */
    private CacheDirectives(boolean noCache, boolean noStore, String etag, boolean mustRevalidate, String privateFields, boolean isPublic, Long maxAgeSeconds, Long staleSeconds) {
        this.noCache = noCache;
        this.noStore = noStore;
        this.etag = etag;
        this.mustRevalidate = mustRevalidate;
        this.privateFields = privateFields;
        this.isPublic = isPublic;
        this.maxAgeSeconds = maxAgeSeconds;
        this.staleSeconds = staleSeconds;
    }
}
