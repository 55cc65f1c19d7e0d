/*
 * A thin wrapper over Room's pooled RoomSQLiteQuery. acquire takes a query from Room's pool sized
 * for the argument count, bindLong fills arguments by 1-based index, and release hands it back to
 * the pool once the caller has finished with it.
 */
package o;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/** A query of the orders DAO (o.OrderDaoImpl) with its arguments: served Room's pooled query. */
final class SqlQuery implements SupportSQLiteQuery {
    private final RoomSQLiteQuery query;

    private SqlQuery(RoomSQLiteQuery query) {
        this.query = query;
    }

    static SqlQuery acquire(String sql, int argumentCount) {
        return new SqlQuery(RoomSQLiteQuery.acquire(sql, argumentCount));
    }

    void bindLong(int index, long value) {
        query.bindLong(index, value);
    }

    void release() {
        query.release();
    }

    @Override
    public String getSql() {
        return query.getSql();
    }

    /**
     * Copies the bound arguments onto the compiled statement that Room runs.
     */
    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        query.bindTo(statement);
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }
}
