package o;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The database helper of {@link SQLiteStore} (the served transport-runtime keeps its own schema
 * manager package-private): each schema version is one migration step, run in order.
 */
class Internal extends SQLiteOpenHelper {
    interface IconCompatParcelizer {
        void read(SQLiteDatabase database);
    }

    private static final IconCompatParcelizer[] MIGRATIONS = {DatabaseCallbackSingleton.getInstance()};

    static final int SCHEMA_VERSION = MIGRATIONS.length;

    Internal(Context context, String name) {
        super(context, name, null, SCHEMA_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        onUpgrade(database, 0, SCHEMA_VERSION);
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        for (int version = oldVersion; version < newVersion; version++) {
            MIGRATIONS[version].read(database);
        }
    }

    /** The first schema: the contexts and their events. */
    static void access$2800(SQLiteDatabase database) {
        database.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT, next_request_ms INTEGER NOT NULL)");
        database.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER NOT NULL, payload BLOB,"
                + " FOREIGN KEY (context_id) REFERENCES transport_contexts(_id) ON DELETE CASCADE)");
    }
}
