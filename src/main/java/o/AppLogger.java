/*
 * Level gate for a tagged logger whose shared instance is reached through getInstance. The level
 * is set to info in the constructor and never changed here, so each severity method asks
 * isLoggable, which compares that level and otherwise defers to the platform's per-tag setting.
 * The one-argument overloads forward to the two-argument forms with a null throwable.
 */
package o;

import android.util.Log;

public class AppLogger {
    static final AppLogger instance = new AppLogger("FirebaseCrashlytics");
    private int level;
    private final String tag;

    public AppLogger(String str) {
        this.tag = str;
        // Info, warn and error always pass the check.
        this.level = Log.INFO;
    }

    public static AppLogger getInstance() {
        return instance;
    }

    private boolean isLoggable(int i) {
        // Debug output passes only when Log.isLoggable enables this tag.
        return this.level <= i || Log.isLoggable(this.tag, i);
    }

    public void debug(String str, Throwable th) {
        if (isLoggable(Log.DEBUG)) {
        }
    }

    public void info(String str, Throwable th) {
        if (isLoggable(Log.INFO)) {
        }
    }

    public void warn(String str, Throwable th) {
        if (isLoggable(Log.WARN)) {
        }
    }

    public void error(String str, Throwable th) {
        if (isLoggable(Log.ERROR)) {
        }
    }

    public void debug(String str) {
        debug(str, null);
    }

    public void info(String str) {
        info(str, null);
    }

    public void warn(String str) {
        warn(str, null);
    }

    public void error(String str) {
        error(str, null);
    }
}
