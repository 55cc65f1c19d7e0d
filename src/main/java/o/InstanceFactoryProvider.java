package o;

import com.google.gson.InstanceCreator;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.reflect.TypeToken;

import java.util.Collections;
import java.util.Map;

/** Gives the ObjectFactory for a type: its no-argument constructor, a collection or map, or an unsafe allocation (Gson's constructor lookup). */
public final class InstanceFactoryProvider {
    private final ConstructorConstructor constructors;

    public InstanceFactoryProvider() {
        this(Collections.<java.lang.reflect.Type, InstanceCreator<?>>emptyMap());
    }

    public InstanceFactoryProvider(Map<java.lang.reflect.Type, InstanceCreator<?>> instanceCreators) {
        this.constructors = new ConstructorConstructor(instanceCreators, true, Collections.emptyList());
    }

    @SuppressWarnings("unchecked")
    public <T> ObjectFactory<T> forType(TypeInfo<T> typeInfo) {
        final com.google.gson.internal.ObjectConstructor<T> constructor = constructors.get((TypeToken<T>) TypeToken.get(typeInfo.type()));
        return constructor::construct;
    }
}
