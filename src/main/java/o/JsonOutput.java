/*
 * Wraps Gson's JsonWriter so each write throws UncheckedIOException instead of the checked
 * IOException. Callers pair beginObject with endObject and put name before each value, as
 * JsonWriter requires.
 */
package o;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.UncheckedIOException;

/** Writes JSON tokens (over Gson's JsonWriter); a write that fails is an UncheckedIOException. */
public final class JsonOutput {
    private final JsonWriter writer;

    public JsonOutput(JsonWriter writer) {
        this.writer = writer;
    }

    public void nullValue() {
        try {
            writer.nullValue();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void beginObject() {
        try {
            writer.beginObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void endObject() {
        try {
            writer.endObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Two name calls in a row make JsonWriter throw IllegalStateException, which is not an
     * IOException and so passes through unwrapped.
     */
    public void name(String name) {
        try {
            writer.name(name);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
