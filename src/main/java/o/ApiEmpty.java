/*
 * Result for a successful response without a body, keeping only its HTTP status code.
 */
package o;

public final class ApiEmpty<T> extends ApiResponse<T> {
    private final int code;

    public ApiEmpty(int code) {
        super(code, null);
        this.code = code;
    }

    @Override
    public int getCode() {
        return this.code;
    }
}
