package o;

/** Makes the JSON adapter of a type, or null when it has none for it. */
public interface AdapterFactory {
    <T> ValueAdapter<T> create(AdapterRegistry registry, TypeInfo<T> typeInfo);
}
