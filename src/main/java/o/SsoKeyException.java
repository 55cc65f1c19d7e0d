package o;

/** Thrown by Session.buildSsoToken when the single sign-on key step fails. */
public class SsoKeyException extends Exception {
    public SsoKeyException(String message) {
        super(message);
    }
}
