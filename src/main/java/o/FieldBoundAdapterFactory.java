/*
 * Builds reflection-based JSON adapters for object types. For a class and each superclass up to
 * Object, create collects the fields not excluded in at least one direction. It binds each JSON
 * name to a BoundField that reads or writes that field through a per-field ValueAdapter. The
 * resulting Adapter creates instances through an ObjectFactory, fills them from JSON object
 * members by name, and writes them back in the map's insertion order. All fields of the hierarchy
 * share one name map, so a name repeated anywhere in it is rejected.
 */
package o;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class FieldBoundAdapterFactory implements AdapterFactory
{
    private final AnnotatedAdapterFactory adapterFactory;
    private final InstanceFactoryProvider constructorFactory;
    private final FieldExcluder excluder;
    private final FieldNamer fieldNamingStrategy;
    private final FieldAccess fieldFilter;
    
    public FieldBoundAdapterFactory(final InstanceFactoryProvider constructorFactory, final FieldNamer fieldNamingStrategy, final FieldExcluder excluder, final AnnotatedAdapterFactory adapterFactory) {
        this.fieldFilter = FieldAccess.getInstance();
        this.constructorFactory = constructorFactory;
        this.fieldNamingStrategy = fieldNamingStrategy;
        this.excluder = excluder;
        this.adapterFactory = adapterFactory;
    }
    
    // Returns true when the field is not excluded for the given direction.
    public boolean excludeField(final Field field, final boolean serialize) {
        return excludeField(field, serialize, this.excluder);
    }
    
    /**
     * A field counts only when neither its declared type nor the field itself is excluded for that
     * direction; the instance overload passes this factory's excluder.
     */
    static boolean excludeField(final Field field, final boolean serialize, final FieldExcluder excluder) {
        return !excluder.excludesClass(field.getType(), serialize) && !excluder.excludesField(field, serialize);
    }
    
    /**
     * Without a JsonName annotation the naming strategy supplies a single name; with one, the
     * primary value comes first, followed by each alternate in declared order.
     */
    private List<String> getFieldNames(final Field field) {
        final JsonName annotation = field.getAnnotation(JsonName.class);
        if (annotation == null) {
            return Collections.singletonList(this.fieldNamingStrategy.nameOf(field));
        }
        final String name = annotation.value();
        final String[] alternates = annotation.alternate();
        if (alternates.length == 0) {
            return Collections.singletonList(name);
        }
        final ArrayList list = new ArrayList(alternates.length + 1);
        list.add(name);
        for (int length = alternates.length, i = 0; i < length; ++i) {
            list.add(alternates[i]);
        }
        return (List<String>)list;
    }
    
    @Override
    public <T> ValueAdapter<T> create(final AdapterRegistry registry, final TypeInfo<T> typeInfo) {
        final Class<? super T> rawType = typeInfo.rawType();
        // Only primitive classes fail this check, so primitives get null instead of an adapter.
        if (!Object.class.isAssignableFrom(rawType)) {
            return null;
        }
        return new Adapter<T>(this.constructorFactory.forType(typeInfo), this.getBoundFields(registry, typeInfo, rawType));
    }
    
    /**
     * An adapter from a UseAdapter annotation takes precedence over the registry lookup and is
     * used as is for writing; a registry adapter is wrapped on each write in a RuntimeTypeWrapper
     * carrying the declared field type.
     */
    private BoundField createBoundField(final AdapterRegistry registry, final Field field, final String name, final TypeInfo<?> fieldType, final boolean serialize, final boolean deserialize) {
        final boolean isPrimitive = PrimitiveTypes.isPrimitive(fieldType.rawType());
        final UseAdapter annotation = field.getAnnotation(UseAdapter.class);
        final ValueAdapter<?> annotatedAdapter = (annotation != null) ? this.adapterFactory.adapterFor(this.constructorFactory, registry, fieldType, annotation) : null;
        final boolean hasAnnotatedAdapter = annotatedAdapter != null;
        final ValueAdapter<?> typeAdapter = (annotatedAdapter == null) ? registry.getAdapter(fieldType) : annotatedAdapter;
        return new BoundField(name, serialize, deserialize) {
            @Override
            void writeField(final JsonOutput writer, final Object o) throws IllegalAccessException {
                final Object value = field.get(o);
                ValueAdapter<Object> adapter;
                if (hasAnnotatedAdapter) {
                    adapter = (ValueAdapter<Object>)typeAdapter;
                }
                else {
                    adapter = new RuntimeTypeWrapper<Object>(registry, (ValueAdapter<Object>)typeAdapter, fieldType.type());
                }
                adapter.writeValue(writer, value);
            }
            
            @Override
            void readField(final JsonInput reader, final Object o) throws IllegalAccessException {
                final Object value = typeAdapter.readValue(reader);
                // A null read into a primitive field is skipped, leaving the field's current
                // value, because reflection cannot set null on a primitive.
                if (value != null || !isPrimitive) {
                    field.set(o, value);
                }
            }
            
            @Override
            public boolean isWritten(final Object o) throws IllegalAccessException {
                return this.serialized && field.get(o) != o;
            }
        };
    }
    
    /**
     * Fields are gathered subclass first, then up the superclass chain; LinkedHashMap keeps that
     * order, which writeValue later follows. Interfaces have no instance fields to bind and yield
     * an empty map.
     */
    private Map<String, BoundField> getBoundFields(final AdapterRegistry registry, final TypeInfo<?> typeInfo, final Class<?> clazz) {
        final LinkedHashMap linkedHashMap = new LinkedHashMap();
        if (clazz.isInterface()) {
            return (Map<String, BoundField>)linkedHashMap;
        }
        final Type declaredType = typeInfo.type();
        Class<?> currentClass = clazz;
        TypeInfo<?> currentType = typeInfo;
        while (currentClass != Object.class) {
            final Field[] declaredFields = currentClass.getDeclaredFields();
            for (int length = declaredFields.length, i = 0; i < length; ++i) {
                final Field field = declaredFields[i];
                final boolean serialize = this.excludeField(field, true);
                final boolean deserialize = this.excludeField(field, false);
                if (serialize || deserialize) {
                    // Made accessible before any get or set so private fields can be read and
                    // written through reflection.
                    this.fieldFilter.makeAccessible(field);
                    // Resolves type variables against the current, possibly parameterized, type so
                    // a field declared as T in a generic superclass gets its concrete type.
                    final Type fieldType = TypeResolver.resolve(currentType.type(), currentClass, field.getGenericType());
                    final List<String> fieldNames = this.getFieldNames(field);
                    BoundField previous = null;
                    // With JsonName("id", alternate {"uid"}) on a serializable field, "id" binds
                    // for both directions and "uid" for reading only; each name gets its own
                    // BoundField over the same field.
                    for (int size = fieldNames.size(), j = 0; j < size; ++j) {
                        final String fieldName = fieldNames.get(j);
                        // Only the first name is used when serializing.
                        final boolean serializeName = j == 0 && serialize;
                        final BoundField boundField = (BoundField)linkedHashMap.put(fieldName, this.createBoundField(registry, field, fieldName, TypeInfo.of(fieldType), serializeName, deserialize));
                        // put returns any BoundField already stored under that name; the first
                        // non-null one is kept so the clash can be reported.
                        if (previous == null) {
                            previous = boundField;
                        }
                    }
                    if (previous != null) {
                        throw new IllegalArgumentException(String.valueOf(declaredType) + " declares multiple JSON fields named " + previous.name);
                    }
                }
            }
            // Steps to the superclass, resolving its generic signature against the current type so
            // inherited fields see the subclass's type arguments; the loop ends at Object.
            currentType = TypeInfo.of(TypeResolver.resolve(currentType.type(), currentClass, currentClass.getGenericSuperclass()));
            currentClass = currentType.rawType();
        }
        return (Map<String, BoundField>)linkedHashMap;
    }
    
    /**
     * Couples one JSON name to a field, with flags telling the Adapter whether that name takes
     * part in reading and in writing.
     */
    abstract static class BoundField
    {
        final boolean deserialized;
        final String name;
        final boolean serialized;
        
        protected BoundField(final String name, final boolean serialized, final boolean deserialized) {
            this.name = name;
            this.serialized = serialized;
            this.deserialized = deserialized;
        }
        
        abstract boolean isWritten(final Object p0) throws IllegalAccessException;
        
        abstract void readField(final JsonInput p0, final Object p1) throws IllegalAccessException;
        
        abstract void writeField(final JsonOutput p0, final Object p1) throws IllegalAccessException;
    }
    
    public static final class Adapter<T> extends ValueAdapter<T>
    {
        private final Map<String, BoundField> boundFields;
        private final ObjectFactory<T> constructor;
        
        Adapter(final ObjectFactory<T> constructor, final Map<String, BoundField> boundFields) {
            this.constructor = constructor;
            this.boundFields = boundFields;
        }
        
        @Override
        public T readValue(final JsonInput reader) {
            // A JSON null consumes the token and yields null without creating an instance.
            if (reader.peek() == TokenType.NULL) {
                reader.nextNull();
                return null;
            }
            final Object instance = this.constructor.create();
            try {
                reader.beginObject();
                while (reader.hasNext()) {
                    // Members whose name is unknown or not deserializable are skipped with
                    // skipValue, so extra input keys are ignored.
                    final BoundField boundField = this.boundFields.get(reader.nextName());
                    if (boundField != null && boundField.deserialized) {
                        boundField.readField(reader, instance);
                    }
                    else {
                        reader.skipValue();
                    }
                }
            }
            catch (IllegalStateException ex) {
                // Malformed input that the reader reports as IllegalStateException surfaces as
                // InvalidJsonException; access errors become AssertionError, since every bound
                // field was made accessible.
                throw new InvalidJsonException(ex);
            }
            catch (IllegalAccessException ex2) {
                throw new AssertionError((Object)ex2);
            }
            reader.endObject();
            return (T)instance;
        }
        
        @Override
        public void writeValue(final JsonOutput writer, final T t) {
            if (t == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            try {
                // Only fields whose isWritten check passes are emitted, each name followed by its
                // value, in the map's order.
                for (final BoundField boundField : this.boundFields.values()) {
                    if (boundField.isWritten(t)) {
                        writer.name(boundField.name);
                        boundField.writeField(writer, t);
                    }
                }
            }
            catch (IllegalAccessException ex) {
                throw new AssertionError((Object)ex);
            }
            writer.endObject();
        }
    }
}
