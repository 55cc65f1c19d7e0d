/*
 * Answers credential lookups for an authentication scope from an in-memory map. getCredentials
 * rejects a null scope and hands off to findBestMatch. That method tries the exact scope first,
 * then falls back to the stored scope with the highest match factor.
 */
package o;

import org.apache.http.auth.AuthScope;
import org.apache.http.auth.Credentials;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * {@link CredentialsSource} implementation
 * that maintains {@link Credentials} in memory.
 */
public class CredentialsStore implements CredentialsSource {

    /**
     * A ConcurrentHashMap keyed by scope, so lookups from several threads need no outside locking.
     */
    private final ConcurrentHashMap<AuthScope, Credentials> credentials;

    /**
     * Initializes an empty credentials store.
     */
    public CredentialsStore() {
        super();
        this.credentials = new ConcurrentHashMap<AuthScope, Credentials>();
    }

    private static Credentials findBestMatch(
            final Map<AuthScope, Credentials> map, final AuthScope authscope) {
        Credentials creds = map.get(authscope);
        if (creds == null) {
            // Starting at -1 means a stored scope wins only with a factor of 0 or more. On a tie,
            // the first key in iteration order is kept.
            int bestMatchFactor  = -1;
            AuthScope bestMatch = null;
            for (final AuthScope current: map.keySet()) {
                final int factor = authscope.match(current);
                if (factor > bestMatchFactor) {
                    bestMatchFactor = factor;
                    bestMatch = current;
                }
            }
            // bestMatch is still null when the map is empty or every factor is below 0, and the
            // method then returns null.
            if (bestMatch != null) {
                creds = map.get(bestMatch);
            }
        }
        return creds;
    }


    @Override
    public Credentials getCredentials(
            final AuthScope authscope) {
        if (authscope == null) {
            throw new IllegalArgumentException("Authentication scope may not be null");
        }
        return findBestMatch(this.credentials, authscope);
    }

    @Override
    public String toString() {
        return this.credentials.toString();
    }

}
