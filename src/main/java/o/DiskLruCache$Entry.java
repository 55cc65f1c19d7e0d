/*
 * Stateless function that casts its argument to a Throwable and returns SQLiteStore.access$3800's
 * result unchanged.
 */
package o;

final class DiskLruCache$Entry implements SQLiteStore.Function {
    /**
     * A single shared instance works because no state is held.
     */
    private static final DiskLruCache$Entry INSTANCE = new DiskLruCache$Entry();

    private DiskLruCache$Entry() { }

    public static SQLiteStore.Function instance() {
        return INSTANCE;
    }

    @Override
    public java.lang.Object apply(java.lang.Object throwable) {
        return SQLiteStore.access$3800((Throwable) throwable);
    }
}
