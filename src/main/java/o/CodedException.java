/*
 * Checked exception holding a code and a detail string; neither is passed to the superclass, so
 * getMessage carries neither.
 */
package o;

public class CodedException extends Exception {
    private String code;
    private String detail;

    public CodedException(String code, String detail) {
        this.code = code;
        this.detail = detail;
    }
}
