package o;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/** Finds the columns of a query of the orders DAO (o.OrderDaoImpl): served Room's CursorUtil. */
final class CursorHelper {
    private CursorHelper() {
    }

    static int getColumnIndexOrThrow(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
