/*
 * A successful response: the status code and null go to ApiResponse, while the typed body and link
 * stay here.
 */
package o;

public final class ApiSuccess<T> extends ApiResponse<T> {
    private final T body;
    private final String link;

    public ApiSuccess(int code, T body, String link) {
        super(code, null);
        this.body = body;
        this.link = link;
    }

    public final T getBody() {
        return body;
    }

    public final String getLink() {
        return link;
    }
}
