/*
 * Exception subtype of refreshToken, created either with a message or without one.
 */
package o;

public class ProcessingException extends refreshToken {
    static final long serialVersionUID = 1L;

    public ProcessingException() {
    }

    public ProcessingException(String string) {
        super(string);
    }
}
