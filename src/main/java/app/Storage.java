package app;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The event store's row reading: a RowMapper turns a query's cursor into a value. */
final class Storage {
    private Storage() {
    }

    interface RowMapper {
        java.lang.Object apply(java.lang.Object cursor);
    }

    /**
     * Reads rows of (event id, key, value) into the map, one list of key/value pairs per event id.
     * Gives nothing back.
     */
    @SuppressWarnings("unchecked")
    static java.lang.Object access$3600(Map map, Cursor cursor) {
        while (cursor.moveToNext()) {
            long id = cursor.getLong(0);
            List<String[]> entries = (List<String[]>) map.get(id);
            if (entries == null) {
                entries = new ArrayList<>();
                map.put(id, entries);
            }
            entries.add(new String[]{cursor.getString(1), cursor.getString(2)});
        }
        return null;
    }
}
