package o;

import java.io.Serializable;

import org.apache.http.ProtocolVersion;
import org.apache.http.StatusLine;
import org.apache.http.message.BasicLineFormatter;

/**
 * Protocol Status-Line implementation.
 */
public class ProtocolStatusLine implements StatusLine, Cloneable, Serializable {

    /**
     * A fixed serialVersionUID keeps serialized forms readable across builds only while the fields
     * stay compatible.
     */
    private static final long serialVersionUID = -2443303766890459269L;

    /** The protocol version. */
    private final ProtocolVersion protocolVersion;

    /** The status code. */
    private final int statusCode;

    /** The reason phrase. */
    private final String reasonPhrase;

    /**
     * Creates a new status line with the given version, status, and reason.
     *
     * @param version       the protocol version of the response
     * @param statusCode    the status code of the response
     * @param reasonPhrase  the reason phrase to the status code, or
     *                      {@code null}
     */
    public ProtocolStatusLine(final ProtocolVersion version,
                                final int statusCode, final String reasonPhrase) {
        super();
        if (version == null) {
            throw new IllegalArgumentException
                ("Protocol version may not be null.");
        }
        // Zero is allowed; only negative codes are rejected and no upper bound is checked.
        if (statusCode < 0) {
            throw new IllegalArgumentException
                ("Status code may not be negative.");
        }
        this.protocolVersion = version;
        this.statusCode = statusCode;
        // The reason phrase may stay null, in which case its getter returns null.
        this.reasonPhrase = reasonPhrase;
    }

    /** {@inheritDoc} */
    @Override
    public int getStatusCode() {
        return this.statusCode;
    }

    @Override
    public ProtocolVersion getProtocolVersion() {
        return this.protocolVersion;
    }

    /** {@inheritDoc} */
    @Override
    public String getReasonPhrase() {
        return this.reasonPhrase;
    }

    @Override
    public String toString() {
        return BasicLineFormatter.INSTANCE.formatStatusLine(null, this)
            .toString();
    }

    /**
     * Obtains a clone.
     *
     * @return  a clone of this status line
     *
     * @throws CloneNotSupportedException
     *          if object cloning is not supported
     */
    @Override
    public java.lang.Object clone() throws CloneNotSupportedException {
        // The copy is shallow, so the clone shares the same version object and reason phrase.
        return super.clone();
    }

}
