package o;

/** A request to the app's server that failed; the reply body, if any, is not kept. */
public class ApiException extends Exception {
    public ApiException(String message, String body) {
        super(message);
    }
}
