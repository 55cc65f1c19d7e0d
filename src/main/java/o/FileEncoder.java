package o;

import java.io.File;

/**
 * Writes an object to a file.
 */
public interface FileEncoder {
    boolean saveToFile(Object object, File file, EncodeOptions options);
}
