package o;

/**
 * Lends out arrays and takes them back, so copies reuse their buffers.
 */
public interface BufferPool {
    <T> T obtain(int size, Class<T> arrayClass);

    void release(Object array);
}
