package app;

import java.io.IOException;

/** The encoding rules of entry values: a string is added to the output as it is. */
final class EntryEncoding {
    private EntryEncoding() {
    }

    static void writeString(String value, EntryOutput output) throws IOException {
        output.add(value);
    }
}
