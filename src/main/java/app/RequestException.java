package app;

/**
 * A request to the back end that could not be made or was refused; callers catch it beside
 * IOException and ResponseException.
 */
public class RequestException extends Exception {

    public RequestException(String message) {
        super(message);
    }
}
