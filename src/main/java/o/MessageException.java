package o;

public class MessageException extends Exception {
    private String message;

    public MessageException(String msg) {
        // Only this field keeps the text; super() gets none, so getMessage() returns null.
        message = msg;
    }
}
