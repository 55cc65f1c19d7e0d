/*
 * Names the compression modes; parse picks GZIP ignoring case, otherwise NONE.
 */
package app;

public enum Compression {
    NONE,
    GZIP;

    private static final Compression[] ALL = {NONE, GZIP};

    public static Compression parse(String paramString) {
        // A null or unknown string yields NONE.
        return "GZIP".equalsIgnoreCase(paramString) ? GZIP : NONE;
    }
}
