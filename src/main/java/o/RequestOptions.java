/*
 * Static shortcuts that start a fresh RequestOptions with one option set, returning it so more
 * setters can chain.
 */
package o;

public class RequestOptions extends RequestOptionsBase<RequestOptions> {
    public static RequestOptions ofStyle(StyleOption drawableOptions) {
        return new RequestOptions().style(drawableOptions);
    }

    public static RequestOptions ofQueue(RequestQueueOption renderOptions) {
        return new RequestOptions().queue(renderOptions);
    }

    /**
     * Replaces the default Object.class target; a null class throws NullPointerException.
     */
    public static RequestOptions ofClass(java.lang.Class<?> targetTypeClass) {
        return new RequestOptions().targetType(targetTypeClass);
    }
}
