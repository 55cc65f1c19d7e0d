package o;

/**
 * The options a load request is built with: the style, the queue option and the type the result is
 * decoded to. Each setter returns the builder itself, so calls chain.
 */
public abstract class RequestOptionsBase<T extends RequestOptionsBase<T>> {
    private StyleOption style;
    private RequestQueueOption queue;
    private java.lang.Class<?> targetType = java.lang.Object.class;

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }

    public T style(StyleOption style) {
        if (style == null) {
            throw new NullPointerException("style");
        }
        this.style = style;
        return self();
    }

    public T queue(RequestQueueOption queue) {
        if (queue == null) {
            throw new NullPointerException("queue");
        }
        this.queue = queue;
        return self();
    }

    public T targetType(java.lang.Class<?> targetType) {
        if (targetType == null) {
            throw new NullPointerException("targetType");
        }
        this.targetType = targetType;
        return self();
    }
}
