/*
 * Wraps a SupportSQLiteStatement and forwards each call to it unchanged. SharedStatement.acquire
 * hands out this wrapper, and SharedStatement.release unwraps delegate before passing it back to
 * Room.
 */
package o;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.io.IOException;

/** A compiled statement of the orders DAO (o.OrderDaoImpl): the served database's statement that it hands on to. */
final class SqlStatement implements SupportSQLiteStatement {
    /**
     * Package-visible so that SharedStatement.release can reach it. Room's shared statement
     * compares what it gets back with the statement it handed out, so the wrapper itself would not
     * match.
     */
    final SupportSQLiteStatement delegate;

    SqlStatement(SupportSQLiteStatement delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute() {
        delegate.execute();
    }

    @Override
    public int executeUpdateDelete() {
        return delegate.executeUpdateDelete();
    }

    /**
     * Returns the new row id, or -1 when the insert failed, as the delegate reports it.
     */
    @Override
    public long executeInsert() {
        return delegate.executeInsert();
    }

    @Override
    public long simpleQueryForLong() {
        return delegate.simpleQueryForLong();
    }

    @Override
    public String simpleQueryForString() {
        return delegate.simpleQueryForString();
    }

    @Override
    public void bindNull(int index) {
        delegate.bindNull(index);
    }

    /**
     * Bind indexes are 1-based, as in SQLite, and a binding stays in place until clearBindings or
     * another bind at that index.
     */
    @Override
    public void bindLong(int index, long value) {
        delegate.bindLong(index, value);
    }

    @Override
    public void bindDouble(int index, double value) {
        delegate.bindDouble(index, value);
    }

    @Override
    public void bindString(int index, String value) {
        delegate.bindString(index, value);
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        delegate.bindBlob(index, value);
    }

    @Override
    public void clearBindings() {
        delegate.clearBindings();
    }

    @Override
    public void close() throws IOException {
        delegate.close();
    }
}
