package o;

/** Thrown by Session.buildSsoToken when the single sign-on cipher step fails. */
public class SsoCipherException extends Exception {
    public SsoCipherException(String message) {
        super(message);
    }
}
