/*
 * Gson adapter for values declared as plain Object. Reading walks the JSON recursively and builds
 * an ArrayList, LinkedTreeMap, String, Double, Boolean or null. Writing asks the same Gson for the
 * adapter that matches the value's runtime class. FACTORY supplies this adapter only for the exact
 * Object type.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

import java.util.ArrayList;

public final class ObjectAdapter extends TypeAdapter<java.lang.Object> {
    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @Override
        public final <T> TypeAdapter<T> create(Gson mapper, TypeToken<T> typeRef) {
            // Returning null for every other raw type lets Gson fall through to its next factory.
            if (typeRef.getRawType() == java.lang.Object.class) {
                return (TypeAdapter<T>) new ObjectAdapter(mapper);
            }
            return null;
        }
    };
    private final Gson adapters;

    ObjectAdapter(Gson mapper) {
        this.adapters = mapper;
    }

    @Override
    public final java.lang.Object read(JsonReader reader) throws IOException {
        JsonToken token = reader.peek();
        switch (token) {
            case BEGIN_ARRAY:
                ArrayList arrayList = new ArrayList();
                reader.beginArray();
                while (reader.hasNext()) {
                    // Each element is read by recursing through read, so nesting depth is limited
                    // only by the stack; an empty array gives an empty ArrayList.
                    arrayList.add(read(reader));
                }
                reader.endArray();
                return arrayList;
            case BEGIN_OBJECT:
                LinkedTreeMap map = new LinkedTreeMap();
                reader.beginObject();
                while (reader.hasNext()) {
                    // A repeated key overwrites the earlier value, so {"a":1,"a":2} yields a
                    // mapped to 2.0.
                    map.put(reader.nextName(), read(reader));
                }
                reader.endObject();
                return map;
            case STRING:
                return reader.nextString();
            case NUMBER:
                // Every number becomes a Double, so 3 reads as 3.0, and integers above 2^53 lose
                // precision.
                return reader.nextDouble();
            case BOOLEAN:
                return reader.nextBoolean();
            case NULL:
                reader.nextNull();
                return null;
            // Reached when peek finds a name or closing token where a value is expected.
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public final void write(JsonWriter writer, java.lang.Object obj) throws IOException {
        if (obj == null) {
            writer.nullValue();
            return;
        }
        // For an instance of exactly Object, this lookup returns this adapter again, and
        // delegating to it would recurse without end.
        TypeAdapter adapter = this.adapters.getAdapter(obj.getClass());
        // a plain object has no fields to write, so it becomes an empty JSON object
        if (adapter instanceof ObjectAdapter) {
            writer.beginObject();
            writer.endObject();
            return;
        }
        adapter.write(writer, obj);
    }
}
