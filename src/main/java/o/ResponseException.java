/*
 * Checked exception that carries a message together with the body of the response that caused it.
 */
package o;

public class ResponseException extends Exception {

    private static final long serialVersionUID = -3858933897016432281L;
    /**
     * Stored exactly as passed in, so it may be null.
     */
    private String body;

    public ResponseException(String message, String body) {
        super(message);
        this.body = body;
    }

    /**
     *
     * @return The body given to this exception
     */
    public String getBody() {
        return this.body;
    }
}
