/*
 * Wraps Gson's JsonReader so that each token call throws the unchecked InvalidJsonException
 * instead of the checked IOException. Each method forwards exactly one call and keeps the reader's
 * own order rules, such as beginObject before hasNext and nextName.
 */
package o;

import com.google.gson.stream.JsonReader;

import java.io.IOException;

/** Reads JSON tokens (over Gson's JsonReader); a read that fails is an InvalidJsonException. */
public final class JsonInput {
    private final JsonReader reader;

    public JsonInput(JsonReader reader) {
        this.reader = reader;
    }

    public TokenType peek() {
        try {
            // Maps Gson's token to TokenType by constant name; valueOf throws
            // IllegalArgumentException if TokenType has no constant of that name.
            return TokenType.valueOf(reader.peek().name());
        } catch (IOException e) {
            throw new InvalidJsonException(e);
        }
    }

    public void nextNull() {
        try {
            reader.nextNull();
        } catch (IOException e) {
            throw new InvalidJsonException(e);
        }
    }

    public void beginObject() {
        try {
            reader.beginObject();
        } catch (IOException e) {
            throw new InvalidJsonException(e);
        }
    }

    public void endObject() {
        try {
            reader.endObject();
        } catch (IOException e) {
            throw new InvalidJsonException(e);
        }
    }

    public boolean hasNext() {
        try {
            return reader.hasNext();
        } catch (IOException e) {
            throw new InvalidJsonException(e);
        }
    }

    public String nextName() {
        try {
            return reader.nextName();
        } catch (IOException e) {
            throw new InvalidJsonException(e);
        }
    }

    /**
     * Skips the whole next value, nested objects and arrays included, for example after nextName
     * returns a key the caller does not want.
     */
    public void skipValue() {
        try {
            reader.skipValue();
        } catch (IOException e) {
            throw new InvalidJsonException(e);
        }
    }
}
