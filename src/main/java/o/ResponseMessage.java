package o;

import java.util.Locale;

/**
 * Basic implementation of an HTTP response.
 */
public class ResponseMessage extends bdr implements aup {
    private aug entity;

    private auz statusLine;
    private auw reasonCatalog;
    private Locale locale;

    /**
     * Creates an HTTP response from a status line.
     *
     * @param statusline   the status line
     */
    public ResponseMessage(final auz statusline) {
        this(statusline, null, null);
    }

    /**
     * Creates an HTTP response from a status line.
     *
     * @param statusline   the status line
     * @param catalog      the reason phrase catalog, or
     *                     {@code null}
     * @param locale       the locale, or
     *                     {@code null} for the default locale
     */
    public ResponseMessage(final auz statusline,
                             final auw catalog,
                             final Locale locale) {
        super();
        // A null status line is rejected here, so getProtocolVersion, the status line getter and
        // toString can dereference it without further checks.
        if (statusline == null) {
            throw new IllegalArgumentException
                ("Status line may not be null.");
        }
        this.statusLine = statusline;
        this.reasonCatalog = catalog;
        // A null locale falls back to the JVM default when the response is built; later changes to
        // the default do not affect this response.
        this.locale = (locale != null) ? locale : Locale.getDefault();
    }

    @Override
    public aut getProtocolVersion() {
        return this.statusLine.read();
    }

    @Override
    public auz RemoteActionCompatParcelizer() {
        return this.statusLine;
    }

    @Override
    public aug read() {
        return this.entity;
    }

    @Override
    public void write(final aug entity) {
        // Null is accepted and clears the entity, after which read returns null.
        this.entity = entity;
    }

    @Override
    public String toString() {
        return this.statusLine + " " + this.headergroup;
    }

}
