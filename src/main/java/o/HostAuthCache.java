package o;

import org.apache.http.HttpHost;
import org.apache.http.auth.AuthScheme;

/** The authentication state kept per HTTP host. */
public interface HostAuthCache {
    void setState(HttpHost host, AuthScheme authState);

    AuthScheme getState(HttpHost host);

    void removeState(HttpHost host);
}
