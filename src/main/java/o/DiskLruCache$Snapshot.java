/*
 * Binds an SQLiteStore and a ListenerHolder when created; on apply it casts the argument to an
 * SQLiteDatabase and passes all three to SQLiteStore.runForListener, returning its result.
 */
package o;

import android.database.sqlite.SQLiteDatabase;

final class DiskLruCache$Snapshot implements SQLiteStore.Function {
    private final SQLiteStore source;
    private final ListenerHolder listener;

    private DiskLruCache$Snapshot(SQLiteStore source, ListenerHolder listener) {
        this.source = source;
        this.listener = listener;
    }

    /**
     * Each call builds a new instance, since each one holds its own store and listener pair.
     */
    public static SQLiteStore.Function create(SQLiteStore source, ListenerHolder listener) {
        return new DiskLruCache$Snapshot(source, listener);
    }

    @Override
    public java.lang.Object apply(java.lang.Object database) {
        return SQLiteStore.runForListener(this.source, this.listener, (SQLiteDatabase) database);
    }
}
