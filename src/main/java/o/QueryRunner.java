/*
 * Holds an SQLiteStore and a ListenerHolder; on apply it casts the argument to an SQLiteDatabase
 * and passes all three to SQLiteStore.access$3300, returning its result unchanged.
 */
package o;

import android.database.sqlite.SQLiteDatabase;

final class QueryRunner implements SQLiteStore.Function {
    private final SQLiteStore source;
    private final ListenerHolder listener;

    private QueryRunner(SQLiteStore source, ListenerHolder listener) {
        this.source = source;
        this.listener = listener;
    }

    /**
     * Each call builds a new instance that holds the given pair.
     */
    public static SQLiteStore.Function create(SQLiteStore source, ListenerHolder listener) {
        return new QueryRunner(source, listener);
    }

    @Override
    public java.lang.Object apply(java.lang.Object database) {
        return SQLiteStore.access$3300(this.source, this.listener, (SQLiteDatabase) database);
    }
}
