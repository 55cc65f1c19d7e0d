package o;

import android.util.Log;

/** Debug log lines with format arguments. */
public final class AppLog {
    private AppLog() {
    }

    public static void log(String tag, String format, java.lang.Object... args) {
        Log.d(tag, String.format(format, args));
    }
}
