package o;

public class MessageException extends Exception {
    private String message;

    public MessageException(String msg) {
        super(msg);
        // Both super() and this field keep the text, so getMessage() returns it.
        message = msg;
    }
}
