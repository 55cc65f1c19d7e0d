package o;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * The insertion adapter of the sites DAO (o.SiteDaoImpl, which names Room's pieces by other names): served Room's,
 * with its query as write() and its binding of a row as MediaBrowserCompat$CustomActionResultReceiver.
 */
abstract class SiteInsertionAdapter<T> extends EntityInsertionAdapter<T> {
    SiteInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    public abstract String write();

    public abstract void MediaBrowserCompat$CustomActionResultReceiver(getTimeoutMs statement, T value);

    @Override
    protected String createQuery() {
        return write();
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, T value) {
        MediaBrowserCompat$CustomActionResultReceiver(new getTimeoutMs(statement), value);
    }

    /** Inserts the rows in the caller's transaction. */
    final void IconCompatParcelizer(T[] values) {
        insert(values);
    }
}
