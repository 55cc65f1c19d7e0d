package o;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * The event store whose functions the carried store lambdas call (the served transport-runtime keeps
 * its own store's helpers private): event contexts and their events in the database that
 * {@link Internal} opens.
 */
final class SQLiteStore {
    interface Function {
        Object apply(Object input);
    }

    interface Producer {
        Object produce();
    }

    /** Context rows of the holders seen so far; a holder that is no longer used drops out. */
    private final Map<ListenerHolder, Long> contextIds = new WeakHashMap<>();

    static Object access$3800(Throwable cause) {
        throw new IllegalStateException("Timed out while trying to open db.", cause);
    }

    static Object access$3400(SQLiteDatabase database) {
        database.beginTransaction();
        return null;
    }

    /** The id of the holder's context row, which is added on first use. */
    static Object access$3300(SQLiteStore store, ListenerHolder holder, SQLiteDatabase database) {
        synchronized (store.contextIds) {
            Long id = store.contextIds.get(holder);
            if (id == null) {
                ContentValues values = new ContentValues();
                values.put("next_request_ms", 0L);
                id = database.insert("transport_contexts", null, values);
                store.contextIds.put(holder, id);
            }
            return id;
        }
    }

    /** Whether events wait for the holder's context. */
    static Object runForListener(SQLiteStore store, ListenerHolder holder, SQLiteDatabase database) {
        Long id;
        synchronized (store.contextIds) {
            id = store.contextIds.get(holder);
        }
        if (id == null) {
            return Boolean.FALSE;
        }
        Cursor cursor = database.rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[] {String.valueOf(id)});
        try {
            return DiskLruCache$Editor$FaultHidingSink.instance().apply(cursor);
        } finally {
            cursor.close();
        }
    }

    /** Records when the context's backend may be called next; a context with no row gets one. */
    static Object queryForContext(long nextRequestMillis, RecordContext context, SQLiteDatabase database) {
        ContentValues values = new ContentValues();
        values.put("next_request_ms", nextRequestMillis);
        if (database.update("transport_contexts", values, "backend_name = ?", new String[] {context.name}) < 1) {
            values.put("backend_name", context.name);
            database.insert("transport_contexts", null, values);
        }
        return null;
    }
}
