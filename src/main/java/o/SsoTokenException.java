package o;

/** Thrown by Session.buildSsoToken when the single sign-on token step fails. */
public class SsoTokenException extends Exception {
    public SsoTokenException(String message) {
        super(message);
    }
}
