package o;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * A shared statement of the sites DAO (o.SiteDaoImpl, which names Room's pieces by other names): served Room's, with
 * its query as write(), read() handing the statement out and IconCompatParcelizer taking it back.
 */
abstract class getCacheEntry extends SharedSQLiteStatement {
    getCacheEntry(RoomDatabase database) {
        super(database);
    }

    public abstract String write();

    @Override
    protected String createQuery() {
        return write();
    }

    getTimeoutMs read() {
        return new getTimeoutMs(acquire());
    }

    void IconCompatParcelizer(getTimeoutMs statement) {
        release(statement.statement);
    }
}
