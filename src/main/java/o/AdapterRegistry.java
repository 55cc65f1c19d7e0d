/*
 * Resolves each type's JSON adapter by asking the factories in list order and caches the first
 * non-null one. A type that no factory handles throws IllegalArgumentException.
 */
package o;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The JSON adapters of the types: asks its factories in order and keeps the first adapter made. */
public final class AdapterRegistry {
    private final List<AdapterFactory> factories;
    /**
     * The concurrent map keeps parallel gets and puts consistent, but two threads may both build
     * an adapter for one type, and the later put wins.
     */
    private final Map<TypeInfo<?>, ValueAdapter<?>> adapters = new ConcurrentHashMap<>();

    public AdapterRegistry(List<AdapterFactory> factories) {
        this.factories = factories;
    }

    @SuppressWarnings("unchecked")
    public <T> ValueAdapter<T> getAdapter(TypeInfo<T> typeInfo) {
        ValueAdapter<?> cached = adapters.get(typeInfo);
        if (cached != null) {
            return (ValueAdapter<T>) cached;
        }
        for (AdapterFactory factory : factories) {
            // Each factory receives this registry.
            ValueAdapter<T> adapter = factory.create(this, typeInfo);
            if (adapter != null) {
                adapters.put(typeInfo, adapter);
                return adapter;
            }
        }
        throw new IllegalArgumentException("No JSON adapter for " + typeInfo);
    }
}
