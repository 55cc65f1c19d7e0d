package o;

/**
 * A sign-in or token request that the server refused; the message says why.
 */
public class AuthException extends Exception {
    public AuthException(String message) {
        super(message);
    }
}
