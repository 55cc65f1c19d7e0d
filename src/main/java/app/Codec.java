/*
 * Base for converters between a value of type T and a JSON token stream, with a wrapper that
 * tolerates nulls and a helper that renders a value into a JsonNode tree by writing it to an
 * in-memory TreeOutput.
 */
package app;

import java.io.IOException;

public abstract class Codec<T> {
    public abstract T parse(JsonInput reader);

    public abstract void write(JsonOutput writer, T value);

    public final Codec<T> nullSafe() {
        final Codec<T> delegate = this;
        return new Codec<T>() {
            @Override
            public void write(JsonOutput writer, T value) {
                if (value == null) {
                    writer.writeNull();
                } else {
                    delegate.write(writer, value);
                }
            }

            @Override
            public T parse(JsonInput reader) {
                // Peeks first, so a JSON null is consumed here and never reaches the wrapped
                // parser.
                if (reader.peek() == TokenType.NULL) {
                    reader.consumeNull();
                    return null;
                }
                return delegate.parse(reader);
            }
        };
    }

    public final JsonNode serialize(T value) {
        try {
            // Keeps the IOException handler valid for the compiler
            if (false) {
                throw (IOException) null;
            }
            TreeOutput output = new TreeOutput();
            write(output, value);
            return output.result();
        } catch (IOException e) {
            // Any IOException comes back as the unchecked SerializationException.
            throw new SerializationException(e);
        }
    }
}
