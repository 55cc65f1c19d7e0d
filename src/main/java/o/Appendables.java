/*
 * Connects Gson's JSON tree to readers, writers and plain Appendables. parse reads one whole JSON
 * element from a JsonReader and turns low-level failures into Gson's own exceptions, and store
 * writes an element back out. asWriter lets any Appendable serve as a Writer, and wraps it only
 * when it is not already one.
 */
package o;

import java.io.EOFException;
import java.io.IOException;
import java.io.Writer;

import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.JsonNull;
import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.MalformedJsonException;

public final class Appendables {
    /**
     * The success flag records whether peek found a first token, which is what the EOFException
     * handler uses to choose its outcome.
     */
    public static JsonElement parse(JsonReader reader) {
        boolean success = false;
        try {
            reader.peek();
            success = true;
            return TypeAdapters.JSON_ELEMENT.read(reader);
        } catch (EOFException e) {
            // Input that ends before its first token reads as the empty element.
            if (!success) {
                return JsonNull.INSTANCE;
            }
            // Reaching this point means peek succeeded, so the input ended partway through a
            // document and is reported as a syntax error.
            throw new JsonSyntaxException(e);
        } catch (MalformedJsonException e2) {
            // Malformed text and unparsable numbers both surface as JsonSyntaxException, while any
            // other I/O failure becomes JsonIOException.
            throw new JsonSyntaxException(e2);
        } catch (IOException e3) {
            throw new JsonIOException(e3);
        } catch (NumberFormatException e4) {
            throw new JsonSyntaxException(e4);
        }
    }

    public static void store(JsonElement jsonElement, JsonWriter jsonWriter) throws IOException {
        TypeAdapters.JSON_ELEMENT.write(jsonWriter, jsonElement);
    }

    public static Writer asWriter(Appendable appendable) {
        if (appendable instanceof Writer) {
            return (Writer) appendable;
        }
        return new AppendableWriter(appendable);
    }

    /**
     * Adapts an Appendable to the Writer API. flush and close do nothing, so the wrapped
     * Appendable is never flushed or closed through this writer.
     */
    static final class AppendableWriter extends Writer {
        private final CharSequenceBuffer buffer = new CharSequenceBuffer();
        private final Appendable appendable;

        AppendableWriter(Appendable appendable) {
            this.appendable = appendable;
        }

        @Override
        public void write(char[] chars, int offset, int len) throws IOException {
            // Points the one reused buffer at the caller's array instead of copying it, then
            // appends the range from offset to offset+len. For example, write(chars, 2, 3) appends
            // chars[2], chars[3] and chars[4].
            CharSequenceBuffer charSequenceBuffer = this.buffer;
            charSequenceBuffer.chars = chars;
            this.appendable.append(charSequenceBuffer, offset, len + offset);
        }

        @Override
        public void write(int c) throws IOException {
            this.appendable.append((char) c);
        }

        @Override
        public void flush() {
        }

        @Override
        public void close() {
        }

        /**
         * length reports the whole backing array, not the written range; only the start and end
         * bounds passed to append limit what is read.
         */
        static class CharSequenceBuffer implements CharSequence {
            char[] chars;

            @Override
            public int length() {
                return this.chars.length;
            }

            @Override
            public char charAt(int i) {
                return this.chars[i];
            }

            @Override
            public CharSequence subSequence(int start, int end) {
                return new String(this.chars, start, end - start);
            }
        }
    }
}
