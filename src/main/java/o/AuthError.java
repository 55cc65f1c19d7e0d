package o;

/** The app client's refused authorization, as the add-card screen catches it. */
public class AuthError extends Exception {
    public AuthError(String message) {
        super(message);
    }
}
