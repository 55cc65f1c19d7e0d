package o;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * The update adapter of the sites DAO (o.SiteDaoImpl, which names Room's pieces by other names): served Room's, with
 * its query as write(). The DAO gives its statement but binds no row to it (no method of the DAO updates a site), so
 * binding one is refused.
 */
abstract class NetworkError<T> extends EntityDeletionOrUpdateAdapter<T> {
    NetworkError(RoomDatabase database) {
        super(database);
    }

    public abstract String write();

    @Override
    protected String createQuery() {
        return write();
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, T value) {
        throw new UnsupportedOperationException("The sites DAO binds no row to its update statement");
    }
}
