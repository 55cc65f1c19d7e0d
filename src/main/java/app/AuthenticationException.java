package app;

/**
 * The server refused the sign-in's credentials.
 */
public class AuthenticationException extends Exception {

    public AuthenticationException(String message) {
        super(message);
    }
}
