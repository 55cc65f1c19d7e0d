/*
 * Every socket the wrapped SSLSocketFactory creates comes back inside a DelegatingSSLSocket that
 * is also given this factory. Cipher-suite queries go straight to the wrapped factory unchanged.
 * The package-level constructor wraps the HttpsURLConnection default factory, and the private one
 * takes any factory.
 */
package o;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * Delegates socket creation and wraps every created socket.
*/
final class TlsSocketFactory extends SSLSocketFactory
{
    /**
     * The factory that actually opens the sockets; fixed once built.
     */
    private final SSLSocketFactory delegate;

    TlsSocketFactory()
    {
        this(HttpsURLConnection.getDefaultSSLSocketFactory());
    }

    private TlsSocketFactory(SSLSocketFactory delegate)
    {
        this.delegate = delegate;
    }

    @Override
    public final Socket createSocket( Socket socket, String string, int i, boolean b ) throws IOException
    {
        // This form layers TLS over an already connected socket; each create method casts the
        // delegate's result to SSLSocket, so a plain Socket would throw ClassCastException here.
        return wrap((SSLSocket) delegate.createSocket( socket, string, i, b));
    }

    @Override
    public final String[] getDefaultCipherSuites()
    {
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public final String[] getSupportedCipherSuites()
    {
        return delegate.getSupportedCipherSuites();
    }

    @Override
    public final Socket createSocket(String host, int port) throws IOException
    {
        return this.wrap((SSLSocket)this.delegate.createSocket(host, port));
    }

    @Override
    public final Socket createSocket(InetAddress address, int port) throws IOException
    {
        return this.wrap((SSLSocket)this.delegate.createSocket(address, port));
    }

    @Override
    public final Socket createSocket(String host, int port, InetAddress localAddress, int localPort) throws IOException
    {
        return this.wrap((SSLSocket)this.delegate.createSocket(host, port, localAddress, localPort));
    }

    @Override
    public final Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException
    {
        return this.wrap((SSLSocket)this.delegate.createSocket(address, port, localAddress, localPort));
    }

    @Override
    public final Socket createSocket() throws IOException
    {
        // The unconnected socket is wrapped as well, so one connected later still goes through the
        // wrapper.
        return this.wrap((SSLSocket)this.delegate.createSocket());
    }

    private final SSLSocket wrap(SSLSocket socket)
    {
        // Hands the wrapper both this factory and the delegate's socket.
        return new DelegatingSSLSocket(this, socket);
    }
}
