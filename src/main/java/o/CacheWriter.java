package o;

import com.bumptech.glide.load.Options;

import java.io.File;

/**
 * Writer of data to a file.
 *
 * @param <T> Type of data to write
 */
public interface CacheWriter<T> {
    /**
     * Write data to the specified file.
     *
     * @param data Data to write
     * @param file File to write data into
     * @param options Options associated with the request
     *
     * @return result of the write
     */
    boolean write(T data, File file, Options options);
}
