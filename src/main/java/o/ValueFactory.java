/*
 * Creates a typed value from a source, a target type and a context.
 */
package o;

import java.lang.reflect.Type;

public interface ValueFactory<T> {
    T create(ValueSource source, Type type, ValueContext context);
}
