package app;

/**
 * A back-end request that could not be built or sent.
 */
public class ApiRequestException extends Exception {

    public ApiRequestException(String message) {
        super(message);
    }
}
