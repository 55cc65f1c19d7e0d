package o;

/** The unchecked exception that ProcessingException extends. */
public class refreshToken extends RuntimeException {
    static final long serialVersionUID = 1L;

    public refreshToken() {
    }

    public refreshToken(String message) {
        super(message);
    }
}
