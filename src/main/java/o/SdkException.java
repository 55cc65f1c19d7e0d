package o;

/**
 * An error raised by the SDK.
 */
public class SdkException extends RuntimeException {
    public SdkException(String message) {
        super(message);
    }
}
