/*
 * Keeps the helper from creation and calls getWritableDatabase only inside produce, so the
 * database is fetched on each call, not when the supplier is built.
 */
package o;

// Supplies the helper's writable database on demand.
final class WritableDatabaseSupplier implements SQLiteStore.Producer {
    private final Internal helper;

    private WritableDatabaseSupplier(Internal helper) {
        this.helper = helper;
    }

    public static SQLiteStore.Producer create(Internal helper) {
        return new WritableDatabaseSupplier(helper);
    }

    @Override
    public java.lang.Object produce() {
        // Nothing is cached here, and any failure from getWritableDatabase reaches the caller of
        // produce.
        return this.helper.getWritableDatabase();
    }
}
