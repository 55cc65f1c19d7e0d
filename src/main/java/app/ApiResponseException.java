package app;

/**
 * A back-end answer that reported a failure or could not be read.
 */
public class ApiResponseException extends Exception {

    public ApiResponseException(String message) {
        super(message);
    }
}
