/*
 * Stateless shared writer that encodes a String into an EntryOutput through EntryEncoding, passing
 * any IOException on to the caller.
 */
package app;

import java.io.IOException;

final class StringEntryWriter implements EntryWriter<String> {
    /**
     * One instance serves all callers, since it holds no state.
     */
    private static final StringEntryWriter INSTANCE = new StringEntryWriter();

    private StringEntryWriter() {
    }

    public static EntryWriter<String> instance() {
        return INSTANCE;
    }

    @Override
    public void write(String value, EntryOutput output) throws IOException {
        EntryEncoding.writeString(value, output);
    }
}
