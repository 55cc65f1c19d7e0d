/*
 * Picks an adapter when writing, not reading. Reads always go to the declared type's delegate. A
 * write may switch to the adapter of the value's runtime class from the registry.
 */
package o;

import java.lang.reflect.Type;

/** Writes a value with the adapter of its runtime type when that is more specific than the declared one. */
final class RuntimeTypeWrapper<T> extends ValueAdapter<T> {
    private final AdapterRegistry registry;
    private final ValueAdapter<T> delegate;
    private final Type type;

    RuntimeTypeWrapper(AdapterRegistry registry, ValueAdapter<T> delegate, Type type) {
        this.registry = registry;
        this.delegate = delegate;
        this.type = type;
    }

    @Override
    public T readValue(JsonInput reader) {
        return delegate.readValue(reader);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void writeValue(JsonOutput writer, T value) {
        ValueAdapter<T> chosen = delegate;
        // Only a non-null value with a declared Object, type variable or plain Class uses its
        // runtime class, so a parameterized declared type keeps the delegate. Example: a declared
        // Object holding a String looks up String's adapter.
        Type runtimeType = value != null && (type == Object.class || type instanceof java.lang.reflect.TypeVariable || type instanceof Class)
                ? value.getClass() : type;
        if (runtimeType != type) {
            ValueAdapter<T> runtimeAdapter = (ValueAdapter<T>) registry.getAdapter(TypeInfo.of(runtimeType));
            // A reflective field-bound adapter for the runtime class is used only if the delegate
            // is also one, so a custom adapter for the declared type beats reflection.
            if (!(runtimeAdapter instanceof FieldBoundAdapterFactory.Adapter) || delegate instanceof FieldBoundAdapterFactory.Adapter) {
                chosen = runtimeAdapter;
            }
        }
        chosen.writeValue(writer, value);
    }
}
