/*
 * Entry exposing a name, an openable input stream and data.
 */
package app;

import java.io.InputStream;

interface StreamEntry {
    String getName();
    /**
     * GzipEntryWriter skips an entry when this returns null.
     */
    InputStream openStream();

    /**
     * Get data
     */
    Identifier.Content.Data getData() throws Exception;
}
