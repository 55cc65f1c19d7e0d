package o;

import java.util.ArrayList;

public final class ObjectAdapter extends ValueAdapter<java.lang.Object> {
    /**
     * Matches only Object itself and returns null for every other type, subclasses included.
     */
    public static final ValueAdapterFactory FACTORY = new ValueAdapterFactory() {
        @Override
        public final <T> ValueAdapter<T> create(JsonMapper mapper, TypeRef<T> typeRef) {
            if (typeRef.rawType() == java.lang.Object.class) {
                return (ValueAdapter<T>) new ObjectAdapter(mapper);
            }
            return null;
        }
    };
    private final JsonMapper adapters;

    ObjectAdapter(JsonMapper mapper) {
        this.adapters = mapper;
    }

    @Override
    public final java.lang.Object readValue(JsonInput reader) {
        JsonTokenType token = reader.peek();
        switch (token) {
            case BEGIN_ARRAY:
                ArrayList arrayList = new ArrayList();
                reader.beginArray();
                while (reader.hasNext()) {
                    // Nested arrays and objects recurse, so depth is limited only by the call
                    // stack.
                    arrayList.add(readValue(reader));
                }
                reader.endArray();
                return arrayList;
            case BEGIN_OBJECT:
                OrderedMap map = new OrderedMap();
                reader.beginObject();
                while (reader.hasNext()) {
                    map.put(reader.nextName(), readValue(reader));
                }
                reader.endObject();
                return map;
            case STRING:
                return reader.nextString();
            case NUMBER:
                // Every JSON number becomes a Double, so 3 reads back as 3.0.
                return reader.nextDouble();
            case BOOLEAN:
                return reader.nextBoolean();
            case NULL:
                reader.nextNull();
                return null;
            default:
                // Any other token means the reader is not positioned at the start of a value.
                throw new IllegalStateException();
        }
    }

    @Override
    public final void writeValue(JsonOutput writer, java.lang.Object obj) {
        if (obj == null) {
            writer.nullValue();
            return;
        }
        // The lookup uses the runtime class, so a String held as Object is written as a string.
        // Only an exact Object finds this adapter again.
        ValueAdapter adapter = this.adapters.adapterFor(obj.getClass());
        // a plain object has no fields to write, so it becomes an empty JSON object
        if (adapter instanceof ObjectAdapter) {
            writer.beginObject();
            writer.endObject();
            return;
        }
        adapter.writeValue(writer, obj);
    }
}
