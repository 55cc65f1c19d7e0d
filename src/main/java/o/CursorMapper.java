/*
 * Singleton CursorStore.Mapper that casts its input to Cursor and hands it to
 * CursorStore.readCursor; a non-Cursor argument throws ClassCastException.
 */
package o;

import android.database.Cursor;

final class CursorMapper implements CursorStore.Mapper {

    private static final CursorMapper INSTANCE = new CursorMapper();

    private CursorMapper() {
    }

    public static CursorStore.Mapper getInstance() {
        return INSTANCE;
    }

    @Override
    public java.lang.Object apply(java.lang.Object obj) {
        return CursorStore.readCursor((Cursor) obj);
    }
}
