package o;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Updates rows of the orders DAO (o.OrderDaoImpl): served Room's update adapter. The DAO gives its statement but binds
 * no row to it (no method of the DAO updates a whole row), so binding one is refused.
 */
abstract class UpdateAdapter<T> extends EntityDeletionOrUpdateAdapter<T> {
    UpdateAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, T value) {
        throw new UnsupportedOperationException("The orders DAO binds no row to its update statement");
    }
}
