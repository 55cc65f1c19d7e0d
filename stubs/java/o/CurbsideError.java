// Stand-in for the curbside SDK's error (the SDK is not served): the HTTP status of a failed call (0 when none came
// back) and what went wrong.
package o;

public final class CurbsideError {
    private final int code;
    private final String message;

    public CurbsideError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
