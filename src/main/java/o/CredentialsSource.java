package o;

import org.apache.http.auth.AuthScope;
import org.apache.http.auth.Credentials;

/**
 * Gives the credentials that match an authentication scope, or null.
 */
public interface CredentialsSource {
    Credentials getCredentials(AuthScope authscope);
}
