package o;

/** The body parsers of the library that NullBodyParser serves. */
public final class getRequestProperties {
    private getRequestProperties() {
    }

    /** Turns a response body into a value. */
    public interface read {
        Object IconCompatParcelizer(emptyResponseBody body);
    }
}
