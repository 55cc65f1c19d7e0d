/*
 * Keeps one authentication scheme per HTTP host, with store, fetch and remove operations that each
 * reject a null host. The backing HashMap is not synchronized, so use from several threads needs
 * outside locking.
 */
package o;

import java.util.HashMap;

import org.apache.http.HttpHost;
import org.apache.http.auth.AuthScheme;

public class HostAuthStateCache implements HostAuthCache {
    private final HashMap<HttpHost, AuthScheme> states;

    public HostAuthStateCache() {
        super();
        this.states = new HashMap<HttpHost, AuthScheme>();
    }

    @Override
    public void setState(
            final HttpHost host, final AuthScheme authState) {
        if (host == null) {
            throw new IllegalArgumentException("HTTP host may not be null");
        }
        // Storing again for the same host replaces the earlier scheme. A null scheme can be
        // stored, and getState then returns null just as it does for an unknown host.
        this.states.put(host, authState);
    }

    @Override
    public AuthScheme getState(
            final HttpHost host) {
        if (host == null) {
            throw new IllegalArgumentException("HTTP host may not be null");
        }
        return this.states.get(host);
    }

    @Override
    public void removeState(
            final HttpHost host) {
        if (host == null) {
            throw new IllegalArgumentException("HTTP host may not be null");
        }
        // Removing a host that has no entry does nothing.
        this.states.remove(host);
    }

    @Override
    public String toString() {
        return this.states.toString();
    }
}
