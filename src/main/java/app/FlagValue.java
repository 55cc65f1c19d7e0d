package app;

import android.database.Cursor;
import android.net.Uri;

/**
 * One flag of the flag service (made by FlagBuilder): get() reads the value that the service's
 * content provider holds for the flag's name, and gives the default where there is no provider or
 * no value.
 */
public final class FlagValue<T> {
    private final Uri uri;
    private final String name;
    private final T defaultValue;

    FlagValue(Uri uri, String name, T defaultValue) {
        this.uri = uri;
        this.name = name;
        this.defaultValue = defaultValue;
    }

    @SuppressWarnings("unchecked")
    public T get() {
        String stored = read();
        if (stored != null && defaultValue instanceof Boolean) {
            if ("true".equalsIgnoreCase(stored) || "1".equals(stored)) {
                return (T) Boolean.TRUE;
            }
            if ("false".equalsIgnoreCase(stored) || "0".equals(stored)) {
                return (T) Boolean.FALSE;
            }
        }
        return defaultValue;
    }

    private String read() {
        try (Cursor cursor = o.AppContext.getInstance().getContentResolver().query(uri, null, null, null, null)) {
            if (cursor == null) {
                return null;
            }
            while (cursor.moveToNext()) {
                if (name.equals(cursor.getString(0))) {
                    return cursor.getString(1);
                }
            }
        } catch (RuntimeException e) {
            // No flag service on this device: the default stands.
        }
        return null;
    }
}
