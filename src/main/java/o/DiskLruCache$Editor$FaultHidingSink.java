package o;

import android.database.Cursor;

// Advances the given cursor and reports whether a row was reached.
final class DiskLruCache$Editor$FaultHidingSink implements SQLiteStore.Function {
    private static final DiskLruCache$Editor$FaultHidingSink INSTANCE = new DiskLruCache$Editor$FaultHidingSink();

    private DiskLruCache$Editor$FaultHidingSink() { }

    public static SQLiteStore.Function instance() {
        return INSTANCE;
    }

    @Override
    public java.lang.Object apply(java.lang.Object cursor) {
        // False once the cursor is past its last row, which happens at once for an empty cursor.
        return Boolean.valueOf(((Cursor) cursor).moveToNext());
    }
}
