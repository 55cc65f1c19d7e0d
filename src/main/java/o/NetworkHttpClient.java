package o;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

/**
 * Extension of the BaseHttpClient that enables support for HTTPS connections on older phones running
 * pre-KitKat versions of the SDK.
 */
public final class NetworkHttpClient extends BaseHttpClient {
  private final SSLSocketFactory sslSocketFactory;

  public NetworkHttpClient(HttpClientConfig config) {
    super(config);
    // The factory is set only below KitKat. Otherwise it stays null, so openConnection keeps the
    // platform's default socket factory.
    this.sslSocketFactory = Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT ?
        new TlsSocketFactory() : null;
  }

  /**
   * Check whether a network connection is present.
   *
   * If the app is not allowed to read the network state, this returns false.
   *
   * @return true if a network connection is available
   */
  public final boolean isNetworkAvailable () {
    ensureInitialized();

    ConnectivityManager cm = (ConnectivityManager) getContext().
        getSystemService(Context.CONNECTIVITY_SERVICE);

    NetworkInfo ni = null;
    try {
      // Without permission to read network state this throws. ni then stays null and the method
      // reports no network.
      ni = cm.getActiveNetworkInfo();
    }
    catch (SecurityException e) {
    }

    return ni != null && ni.isConnected();
  }

  private static byte[] readBody (HttpURLConnection conn) throws IOException {

    InputStream is = null;

    try {

      ByteArrayOutputStream bytes = new ByteArrayOutputStream();

      int count;
      byte[] buffer = new byte[1024];

      is = conn.getInputStream();
      // Reads the whole body into memory with no size limit. The loop ends when read returns -1 at
      // end of stream.
      while ((count = is.read(buffer)) > 0) {
        bytes.write(buffer, 0, count);
      }

      return bytes.toByteArray();
    }
    finally {
      // is is still null if getInputStream threw, so there is nothing to close.
      if (is != null) {
        is.close();
      }
    }
  }

  protected final HttpURLConnection openConnection(URL url) throws IOException {
    URLConnection conn = url.openConnection();
    // Schemes that do not yield an HttpURLConnection, such as file:, are rejected here.
    if (!(conn instanceof HttpURLConnection)) {
      throw new IOException("Failed to obtain HTTP connection");
    }
    // Plain HTTP connections, and all connections on KitKat and later, keep the default factory.
    if (sslSocketFactory != null && (conn instanceof HttpsURLConnection)) {
      // Configure to use the custom SSLSocketFactory.
      HttpsURLConnection httpsConn = (HttpsURLConnection) conn;
      httpsConn.setSSLSocketFactory(sslSocketFactory);
    }

    HttpURLConnection httpConn = (HttpURLConnection) conn;

    httpConn.setDefaultUseCaches(false);
    httpConn.setConnectTimeout(60000);
    httpConn.setReadTimeout(61000);
    // Redirects are not followed, so 3xx responses reach the caller as they are.
    httpConn.setInstanceFollowRedirects(false);
    httpConn.setDoInput(true);
    return httpConn;
  }

  @Override
  protected final boolean isCachingEnabled() {
    return false;
  }
}
