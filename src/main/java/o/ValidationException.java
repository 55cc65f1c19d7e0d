package o;

public class ValidationException extends Exception {

    private static final long serialVersionUID = 3405841212935112525L;

    /**
     * The message is kept here, not passed to super, so getMessage() returns null; use getDetail
     * instead.
     */
    private String message;
    public ValidationException(String msg) {
        this.message = msg;
    }

    public String getDetail() {
        return this.message;
    }
}
