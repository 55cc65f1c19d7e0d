package o;

/**
 * A service call whose reply reports a failure; the message is the server's text.
 */
public class ServiceException extends Exception {
    public ServiceException(String message) {
        super(message);
    }
}
