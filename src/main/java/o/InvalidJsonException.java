package o;

/** JSON input that doesn't have the structure an adapter reads. */
public class InvalidJsonException extends RuntimeException {
    public InvalidJsonException(Throwable cause) {
        super(cause);
    }
}
