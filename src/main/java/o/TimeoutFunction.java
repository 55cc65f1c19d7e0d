/*
 * Binds a timeout value and a RecordContext into a SQLiteStore.Function, so that a later apply
 * with an open SQLiteDatabase runs SQLiteStore.queryForContext with them.
 */
package o;

import android.database.sqlite.SQLiteDatabase;

final class TimeoutFunction implements SQLiteStore.Function
{
    private final long timeout;
    private final RecordContext holder;

    private TimeoutFunction(long paramLong, RecordContext paramRecordContext)
    {
        this.timeout = paramLong;
        this.holder = paramRecordContext;
    }

    public static SQLiteStore.Function create(long paramLong, RecordContext paramRecordContext)
    {
        return new TimeoutFunction(paramLong, paramRecordContext);
    }

    /**
     * The argument must be a SQLiteDatabase, or the cast throws ClassCastException.
     */
    public java.lang.Object apply(java.lang.Object paramObject)
    {
        return SQLiteStore.queryForContext(this.timeout, this.holder, (SQLiteDatabase)paramObject);
    }
}
