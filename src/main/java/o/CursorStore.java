package o;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

/** Reads the contexts of {@link SQLiteStore} from a cursor over their backend names. */
final class CursorStore {
    interface Mapper {
        Object apply(Object input);
    }

    static Object readCursor(Cursor cursor) {
        List<RecordContext> contexts = new ArrayList<>();
        while (cursor.moveToNext()) {
            contexts.add(new RecordContext(cursor.getString(0)));
        }
        return contexts;
    }
}
