/*
 * Stateless function that casts its argument to an SQLiteDatabase and returns whatever
 * SQLiteStore.access$3400 gives back for it.
 */
package o;

import android.database.sqlite.SQLiteDatabase;

final class DiskLruCache$Editor implements SQLiteStore.Function {
    private static final DiskLruCache$Editor INSTANCE = new DiskLruCache$Editor();

    private DiskLruCache$Editor() { }

    public static SQLiteStore.Function instance() {
        return INSTANCE;
    }

    @Override
    public java.lang.Object apply(java.lang.Object database) {
        // Any argument that is not an SQLiteDatabase fails here with ClassCastException.
        return SQLiteStore.access$3400((SQLiteDatabase) database);
    }
}
