package o;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/** Inserts rows of the orders DAO (o.OrderDaoImpl): served Room's insertion adapter, binding through SqlStatement. */
abstract class InsertAdapter<T> extends EntityInsertionAdapter<T> {
    InsertAdapter(RoomDatabase database) {
        super(database);
    }

    public abstract void bind(SqlStatement statement, T value);

    @Override
    protected void bind(SupportSQLiteStatement statement, T value) {
        bind(new SqlStatement(statement), value);
    }
}
