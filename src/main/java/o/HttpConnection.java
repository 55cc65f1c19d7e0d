package o;

import java.io.FileDescriptor;
import java.io.PrintWriter;

/**
 * A connection to a service: connect, disconnect, the connected and connecting states, the
 * connection and failure listeners, and a state dump.
 */
public abstract class HttpConnection {

    /** Told when the connection is made or suspended. */
    public interface CustomActionResultReceiver {
    }

    /** Told when the connection fails. */
    public interface read {
    }

    /** Connects. */
    public abstract void IconCompatParcelizer();

    /** Disconnects. */
    public abstract void RemoteActionCompatParcelizer();

    /** Whether the connection is made. */
    public abstract boolean write();

    /** Whether the connection is being made. */
    public abstract boolean MediaBrowserCompat$SearchResultReceiver();

    /** Adds a connection listener. */
    public abstract void RemoteActionCompatParcelizer(CustomActionResultReceiver listener);

    /** Adds a failure listener. */
    public abstract void IconCompatParcelizer(read listener);

    /** Removes a failure listener. */
    public abstract void MediaBrowserCompat$CustomActionResultReceiver(read listener);

    /** Writes the connection's state. */
    public abstract void IconCompatParcelizer(String prefix, FileDescriptor fd, PrintWriter writer, String[] args);
}
