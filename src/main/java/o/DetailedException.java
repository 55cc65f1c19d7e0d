/*
 * Checked exception that carries a second string, detail, beside the usual message. getDetail
 * returns it exactly as it was passed in.
 */
package o;

public class DetailedException extends Exception {
    private static final long serialVersionUID = 6459560879064687977L;

    private String detail;

    public DetailedException(String msg, String detail) {
        super(msg);
        this.detail = detail;
    }

    public String getDetail() {
        return detail;
    }
}
