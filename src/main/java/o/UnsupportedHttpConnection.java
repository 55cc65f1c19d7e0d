/*
 * An HttpConnection whose every overridden method, with or without arguments, throws
 * UnsupportedOperationException carrying the message given at construction. Any use of such a
 * connection therefore fails at the first call.
 */
package o;

import java.io.PrintWriter;

public class UnsupportedHttpConnection extends HttpConnection {
    /**
     * Set once in the constructor and used as the exception message by every override; a null
     * message gives exceptions with no message.
     */
    private final String message;

    public UnsupportedHttpConnection(String message) {
        super();
        this.message = message;
    }

    @Override
    public void IconCompatParcelizer() {
        throw new UnsupportedOperationException(message);
    }

    @Override
    public void RemoteActionCompatParcelizer() {
        throw new UnsupportedOperationException(message);
    }

    @Override
    public boolean write() {
        throw new UnsupportedOperationException(message);
    }

    @Override
    public boolean MediaBrowserCompat$SearchResultReceiver() {
        throw new UnsupportedOperationException(message);
    }

    @Override
    public void RemoteActionCompatParcelizer(HttpConnection.CustomActionResultReceiver action) {
        throw new UnsupportedOperationException(message);
    }

    @Override
    public void IconCompatParcelizer(HttpConnection.read flags) {
        throw new UnsupportedOperationException(message);
    }

    @Override
    public void MediaBrowserCompat$CustomActionResultReceiver(HttpConnection.read flags) {
        throw new UnsupportedOperationException(message);
    }

    @Override
    public void IconCompatParcelizer(String s, java.io.FileDescriptor fileDescriptor,
            PrintWriter printWriter, String[] strings) {
        throw new UnsupportedOperationException(message);
    }
}
