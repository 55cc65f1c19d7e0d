package o;

// Shared task that does nothing when run.
final class DiskLruCache implements Runnable {
    private static final DiskLruCache INSTANCE = new DiskLruCache();

    private DiskLruCache() { }

    /**
     * Always returns the same shared instance, so callers never allocate one.
     */
    public static Runnable getInstance() {
        return INSTANCE;
    }

    @Override // java.lang.Runnable
    public void run() {
    }
}
