package o;

import java.io.File;

/**
 * Files stored by key; put hands a Writer the file to fill.
 */
public interface FileStore {
    File get(StoreKey key);

    void put(StoreKey key, Writer writer);

    interface Writer {
    }
}
