/*
 * An HTTP response message that holds a status line, an optional entity, an optional reason phrase
 * catalog and a locale. The status line is required at construction and by
 * setStatusLine(StatusLine). Other setters build a new BasicStatusLine from the current one. When
 * a setter is given only a code, the reason comes from the catalog in the current locale, and it
 * is null without a catalog. Changing the locale rebuilds the status line so its reason follows
 * the new locale.
 */
package o;

import java.util.Locale;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.ProtocolVersion;
import org.apache.http.ReasonPhraseCatalog;
import org.apache.http.StatusLine;
import org.apache.http.message.AbstractHttpMessage;
import org.apache.http.message.BasicStatusLine;

/**
 * Basic implementation of an HTTP response.
 */
public class ResponseMessage extends AbstractHttpMessage implements HttpResponse {
    /**
     * Null until setEntity is called, and setEntity also accepts null.
     */
    private HttpEntity entity;

    private StatusLine statusLine;
    /**
     * Optional; without it, reasons derived from a code are null.
     */
    private ReasonPhraseCatalog reasonCatalog;
    private Locale locale;

    /**
     * Creates an HTTP response from a status line.
     *
     * @param statusline   the status line
     */
    public ResponseMessage(final StatusLine statusline) {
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
    public ResponseMessage(final StatusLine statusline,
                             final ReasonPhraseCatalog catalog,
                             final Locale locale) {
        super();
        if (statusline == null) {
            throw new IllegalArgumentException
                ("Status line may not be null.");
        }
        this.statusLine = statusline;
        this.reasonCatalog = catalog;
        // A null locale falls back to the JVM default at construction, while setLocale rejects
        // null.
        this.locale = (locale != null) ? locale : Locale.getDefault();
    }

    @Override
    public ProtocolVersion getProtocolVersion() {
        return this.statusLine.getProtocolVersion();
    }

    @Override
    public StatusLine getStatusLine() {
        return this.statusLine;
    }

    @Override
    public HttpEntity getEntity() {
        return this.entity;
    }

    @Override
    public void setEntity(final HttpEntity entity) {
        this.entity = entity;
    }

    @Override
    public void setStatusLine(final StatusLine statusline) {
        if (statusline == null) {
            throw new IllegalArgumentException("Status line may not be null.");
        }
        this.statusLine = statusline;
    }

    @Override
    public void setStatusLine(final ProtocolVersion ver, final int code) {
        // The reason is looked up from the catalog for the given code.
        this.statusLine = new BasicStatusLine(ver, code, getReason(code));
    }

    @Override
    public void setStatusLine(final ProtocolVersion ver, final int code, final String reason) {
        this.statusLine = new BasicStatusLine(ver, code, reason);
    }

    @Override
    public void setStatusCode(final int code) {
        // Keeps the current protocol version and replaces any previous reason with the catalog's
        // phrase for the new code.
        this.statusLine = new BasicStatusLine(this.statusLine.getProtocolVersion(), code, getReason(code));
    }

    @Override
    public void setReasonPhrase(final String reason) {
        // Keeps the current version and code, and accepts null as the reason.
        this.statusLine = new BasicStatusLine(this.statusLine.getProtocolVersion(), this.statusLine.getStatusCode(), reason);
    }

    @Override
    public Locale getLocale() {
        return this.locale;
    }

    @Override
    public void setLocale(final Locale loc) {
        if (loc == null) {
            throw new IllegalArgumentException("Locale may not be null.");
        }
        this.locale = loc;
        // Re-derives the reason for the existing code in the new locale, so a phrase set through
        // setReasonPhrase is replaced, or becomes null without a catalog.
        final int code = this.statusLine.getStatusCode();
        this.statusLine = new BasicStatusLine(this.statusLine.getProtocolVersion(), code, getReason(code));
    }

    // The catalog's phrase for the code in this response's locale, or null without a catalog.
    private String getReason(final int code) {
        return this.reasonCatalog != null ? this.reasonCatalog.getReason(code, this.locale) : null;
    }

    @Override
    public String toString() {
        // Concatenates the status line and the inherited header group, separated by a space.
        return this.statusLine + " " + this.headergroup;
    }

}
