package o;

import java.util.HashMap;
import java.util.Map;

/**
 * The extension fields set on a message, by descriptor (setIndicatorFormatter's extensions); read()
 * makes the set immutable, after which changes throw.
 */
public class setScrubberColor<T> {
    private final Map<T, java.lang.Object> fields = new HashMap<>();
    private boolean immutable;

    public void setField(T descriptor, java.lang.Object value) {
        if (immutable) {
            throw new UnsupportedOperationException("the extension set is immutable");
        }
        fields.put(descriptor, value);
    }

    public java.lang.Object getField(T descriptor) {
        return fields.get(descriptor);
    }

    public boolean isImmutable() {
        return immutable;
    }

    /** Makes the set immutable. */
    public void read() {
        immutable = true;
    }

    /** A mutable copy holding the same fields. */
    public setScrubberColor<T> copy() {
        setScrubberColor<T> copy = new setScrubberColor<>();
        copy.fields.putAll(fields);
        return copy;
    }
}
