package o;

import org.apache.http.HttpRequest;
import org.apache.http.ProtocolVersion;
import org.apache.http.RequestLine;
import org.apache.http.message.AbstractHttpMessage;
import org.apache.http.message.BasicRequestLine;
import org.apache.http.params.HttpProtocolParams;

/**
 * Basic implementation of an HTTP request.
 */
public class RequestMessage extends AbstractHttpMessage implements HttpRequest {

    private RequestLine requestLine; // request line of the request message

    private final String method;
    private final String uri;

    /**
     * Creates a request from method and URI.
     * These parameters will be used to initialize the
     * request line of this request.
     *
     * @param method      the request method
     * @param uri         the request URI
     * @param ver       the protocol version
     */
    public RequestMessage(final String method, final String uri,
                           final ProtocolVersion ver) {
        this(new BasicRequestLine(method, uri, ver));
    }

    /**
     * Creates a request from a request line.
     *
     * @param requestline  the request line for this request
     */
    public RequestMessage(final RequestLine requestline) {
        super();
        if (requestline == null) {
            throw new IllegalArgumentException
                ("Request line may not be null");
        }

        this.requestLine = requestline;
        // Method and URI are copied once from the request line; toString prints these copies
        // rather than the line itself.
        this.method = requestline.getMethod();
        this.uri = requestline.getUri();
    }

    /**
     * Returns the protocol version for this request.
     * If there is a request line set for this request, the protocol
     * version from there is used. Otherwise, the protocol version
     * from the parameters is used.
     *
     * @return  the protocol version of this request
     */
    @Override
    public ProtocolVersion getProtocolVersion() {
        // The version always comes from the request line, which getRequestLine guarantees is
        // non-null before returning.
        return getRequestLine().getProtocolVersion();
    }

    /**
     * Returns the request line of this request.
     * If no request line has been set, it is
     * generated from the method name, URI, and the
     * protocol version in the parameters.
     *
     * @return the request line for this request
     */
    @Override
    public RequestLine getRequestLine() {
        // Once a line exists it is cached, so later changes to the parameters no longer change the
        // method, URI or version reported.
        if (this.requestLine == null) {
            final ProtocolVersion ver = HttpProtocolParams.getVersion(getParams());
            this.requestLine = new BasicRequestLine(method, uri, ver);
        }
        return this.requestLine;
    }


    @Override
    public String toString() {
        // Printing uses the stored method and URI, so calling toString never builds a request
        // line.
        return method + " " + uri + " " + headergroup;
    }

}
