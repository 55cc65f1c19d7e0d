package o;

/**
 * Each factory starts a fresh builder with a single option set, ready for further calls.
 */
public class RequestBuilder extends RequestOptionsBase<RequestBuilder> {
    public static RequestBuilder ofStyle(StyleOption drawableOptions) {
        return new RequestBuilder().style(drawableOptions);
    }

    public static RequestBuilder ofQueue(RequestQueueOption renderOptions) {
        return new RequestBuilder().queue(renderOptions);
    }

    public static RequestBuilder ofClass(java.lang.Class<?> targetTypeClass) {
        return new RequestBuilder().targetType(targetTypeClass);
    }
}
