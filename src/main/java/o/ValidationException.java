/*
 * Checked exception that keeps its detail text in its own field rather than passing it to
 * Exception, so the text is read through getDetail.
 */
package o;

import java.util.List;
import java.util.Map;

public class ValidationException extends Exception {

    private static final long serialVersionUID = 3405841212935112525L;

    private String message;
    private Map<String, List<String>> errors;
    public ValidationException(String msg) {
        // super receives no message, so getMessage returns null and the text is available only
        // through getDetail.
        this.message = msg;
    }

    public Map<String, List<String>> getErrors() {
        return errors;
    }

    public String getDetail() {
        return this.message;
    }
}
