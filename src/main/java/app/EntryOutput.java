package app;

import java.io.IOException;

/** Where an EntryWriter writes its value. */
public interface EntryOutput {
    EntryOutput add(String value) throws IOException;
}
