/*
 * Turns the next JSON value of an android.util.JsonReader into plain Java objects by recursive
 * descent. readValue peeks the token; for objects and arrays it calls itself once per member, so
 * nesting depth is limited only by the call stack.
 */
package o;

import android.util.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads JSON values into plain Java objects: objects become maps, arrays lists, numbers doubles.
 */
final class JsonDecoder {
    interface ValueReader {
        Object read(JsonReader reader) throws IOException;
    }

    static Object readValue(JsonReader reader) throws IOException {
        switch (reader.peek()) {
            case BEGIN_OBJECT:
                // LinkedHashMap keeps keys in document order; a repeated key keeps its first
                // position but takes the last value.
                Map<String, Object> map = new LinkedHashMap<>();
                reader.beginObject();
                while (reader.hasNext()) {
                    map.put(reader.nextName(), readValue(reader));
                }
                reader.endObject();
                return map;
            case BEGIN_ARRAY:
                List<Object> list = new ArrayList<>();
                reader.beginArray();
                while (reader.hasNext()) {
                    list.add(readValue(reader));
                }
                reader.endArray();
                return list;
            case STRING:
                return reader.nextString();
            case NUMBER:
                // Every number, whole or not, comes back as a Double, so 3 reads as 3.0.
                return reader.nextDouble();
            case BOOLEAN:
                return reader.nextBoolean();
            case NULL:
                reader.nextNull();
                return null;
            // Reached for END_OBJECT, END_ARRAY, NAME or END_DOCUMENT, which means the reader was
            // not positioned at a value.
            default:
                throw new IllegalStateException("Unexpected JSON token " + reader.peek());
        }
    }
}
