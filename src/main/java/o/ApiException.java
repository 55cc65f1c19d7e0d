package o;

/** A request to the app's server that failed, with the reply body that carries its error code. */
public class ApiException extends Exception {
    private final String errorCode;

    public ApiException(String message, String body) {
        super(message);
        this.errorCode = body == null ? "" : body;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
