/*
 * Serializable, mutable error record: a numeric code plus a short message and a longer detail, all
 * set by the constructor.
 */
package o;

import java.io.Serializable;

public class ErrorInfo implements Serializable {
    private static final long serialVersionUID = 7739551423452575749L;
    public int code;
    public String detail;
    public String message;

    public ErrorInfo(int code, String message, String detail) {
        this.code = code;
        this.message = message;
        this.detail = detail;
    }
}
