/*
 * Stateless shared ValueReader that hands each read straight to JsonDecoder.readValue, so one
 * private-constructed instance serves every caller.
 */
package o;

import android.util.JsonReader;

import java.io.IOException;

final class JsonValueReader implements JsonDecoder.ValueReader {

    private static final JsonValueReader INSTANCE = new JsonValueReader();

    private JsonValueReader() {
    }

    public static JsonDecoder.ValueReader getInstance() {
        return INSTANCE;
    }

    @Override
    public Object read(JsonReader reader) throws IOException {
        return JsonDecoder.readValue(reader);
    }
}
