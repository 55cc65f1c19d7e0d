/*
 * Adapts a map into a Storage row mapper that hands each cursor, together with the held map, to a
 * Storage helper.
 */
package app;

import android.database.Cursor;

import java.util.Map;

final class MapRowMapper implements Storage.RowMapper {
    private final Map map;

    private MapRowMapper(Map paramMap) {
        this.map = paramMap;
    }

    public static Storage.RowMapper create(Map paramMap) {
        return new MapRowMapper(paramMap);
    }

    @Override
    public java.lang.Object apply(java.lang.Object paramObject) {
        // The argument is cast to Cursor, so any other type throws ClassCastException.
        return Storage.access$3600(this.map, (Cursor) paramObject);
    }
}
