/*
 * FileStore that stores nothing: get always returns null and put ignores its writer.
 */
package o;

import java.io.File;

public class NoOpStorage implements FileStore {
    @Override
    public File get(StoreKey key) {
        return null;
    }

    @Override
    public void put(StoreKey key, FileStore.Writer writer) {
    }
}
