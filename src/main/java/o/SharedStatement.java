package o;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

/** A statement of the orders DAO (o.OrderDaoImpl) that is compiled once and handed out again: served Room's. */
abstract class SharedStatement extends SharedSQLiteStatement {
    SharedStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public SqlStatement acquire() {
        return new SqlStatement(super.acquire());
    }

    @Override
    public void release(SupportSQLiteStatement statement) {
        super.release(statement instanceof SqlStatement ? ((SqlStatement) statement).delegate : statement);
    }
}
