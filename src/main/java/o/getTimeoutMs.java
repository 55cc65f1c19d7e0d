package o;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * A compiled statement of the sites DAO (o.SiteDaoImpl, which names Room's pieces by other names): binding a number, a
 * text or NULL to a placeholder, and running an update or delete. It hands on to the served database's statement.
 */
final class getTimeoutMs {
    final SupportSQLiteStatement statement;

    getTimeoutMs(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    void MediaBrowserCompat$CustomActionResultReceiver(int index, long value) {
        statement.bindLong(index, value);
    }

    void MediaBrowserCompat$CustomActionResultReceiver(int index, String value) {
        statement.bindString(index, value);
    }

    void MediaBrowserCompat$CustomActionResultReceiver(int index) {
        statement.bindNull(index);
    }

    /** Runs the update or delete; the number of rows it changed. */
    int read() {
        return statement.executeUpdateDelete();
    }
}
