package o;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * {@link CredentialsSource} implementation
 * that maintains {@link UserCredentials} in memory.
 */
public class CredentialsStore implements CredentialsSource {

    /**
     * A concurrent map lets lookups run without taking a lock.
     */
    private final ConcurrentHashMap<CredentialScope, UserCredentials> credentials;

    /**
     * Initializes an empty credentials store.
     */
    public CredentialsStore() {
        super();
        this.credentials = new ConcurrentHashMap<CredentialScope, UserCredentials>();
    }

    /**
     * An exact key wins. Otherwise the key with the highest matchScore is used, and a score of 0
     * still qualifies. Ties keep the first key met, in the map's unspecified iteration order.
     * Returns null when the map is empty or every score is below 0.
     */
    private static UserCredentials findBestMatch(
            final Map<CredentialScope, UserCredentials> map, final CredentialScope authscope) {
        UserCredentials creds = map.get(authscope);
        if (creds == null) {
            int bestMatchFactor  = -1;
            CredentialScope bestMatch = null;
            for (final CredentialScope current: map.keySet()) {
                final int factor = authscope.matchScore(current);
                if (factor > bestMatchFactor) {
                    bestMatchFactor = factor;
                    bestMatch = current;
                }
            }
            if (bestMatch != null) {
                creds = map.get(bestMatch);
            }
        }
        return creds;
    }


    @Override
    public UserCredentials getCredentials(
            final CredentialScope authscope) {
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
