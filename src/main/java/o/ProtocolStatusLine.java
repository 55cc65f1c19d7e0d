package o;

import java.io.Serializable;

/**
 * Protocol Status-Line implementation.
 */
public class ProtocolStatusLine implements auz, Cloneable, Serializable {

    /**
     * A fixed serialVersionUID keeps serialized forms readable across builds only while the fields
     * stay compatible.
     */
    private static final long serialVersionUID = -2443303766890459269L;

    /** The protocol version. */
    private final aut protocolVersion;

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
    public ProtocolStatusLine(final aut version,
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
    public int write() {
        return this.statusCode;
    }

    @Override
    public aut read() {
        return this.protocolVersion;
    }

    /** {@inheritDoc} */
    @Override
    public String MediaBrowserCompat$CustomActionResultReceiver() {
        return this.reasonPhrase;
    }

    @Override
    public String toString() {
        return bdx.RemoteActionCompatParcelizer.MediaBrowserCompat$CustomActionResultReceiver(null, this)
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
