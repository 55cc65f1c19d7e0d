package o;

/**
 * Holds the writer that DeferredWriteRunnable writes to, and the lock that guards it.
 */
final class WriterHolder {
    private final Object lock = new Object();
    Writer writer;

    static Object getLock(WriterHolder holder) {
        return holder.lock;
    }

    interface Writer {
        void write(WriteEvent event);
    }
}
