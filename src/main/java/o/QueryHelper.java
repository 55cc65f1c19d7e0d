package o;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

/** Runs a query of the orders DAO (o.OrderDaoImpl) on its database: served Room's DBUtil. */
final class QueryHelper {
    private QueryHelper() {
    }

    static Cursor query(RoomDatabase database, SqlQuery query, boolean maybeCopy) {
        return DBUtil.query(database, query, maybeCopy, null);
    }
}
