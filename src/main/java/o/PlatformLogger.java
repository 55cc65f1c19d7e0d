/*
 * Routes errors and warnings to an external logger from LoggerRegistry when one is registered.
 * Otherwise it writes them to Android's log if the delegate's level allows. In both cases it also
 * passes the message to the static LogDelegate, which is set to a DefaultLogDelegate at class
 * load.
 */
package o;

import android.util.Log;

@Deprecated
public final class PlatformLogger
{
    private static volatile LogDelegate logger;

    public static void error(final String s, final java.lang.Object o) {
        final ExternalLogger externalLogger = LoggerRegistry.get();
        if (externalLogger != null) {
            externalLogger.error(s, o);
        }
        else if (isLoggable(3)) {
            String format = s;
            if (o != null) {
                final String value = String.valueOf(o);
                // Joins the message and the object with a colon, for example "load" and 42 give
                // "load:42"; a null object leaves the message alone.
                format = new StringBuilder(String.valueOf(s).length() + 1 + String.valueOf(value).length()).append(s).append(":").append(value).toString();
            }
            Log.e(LogTags.DEFAULT.get(), format);
        }
        // The volatile field is read once into a local, so the null check and the call use the
        // same delegate.
        final LogDelegate logger = PlatformLogger.logger;
        if (logger != null) {
            logger.error(s);
        }
    }

    public static void warn(final String s) {
        final ExternalLogger externalLogger = LoggerRegistry.get();
        if (externalLogger != null) {
            externalLogger.warn(s);
        }
        else if (isLoggable(2)) {
            Log.w(LogTags.DEFAULT.get(), s);
        }
        final LogDelegate logger = PlatformLogger.logger;
        if (logger != null) {
            logger.warn(s);
        }
    }

    private static boolean isLoggable(final int n) {
        // Returns false when no delegate is set, and Android logging is then skipped.
        return PlatformLogger.logger != null && PlatformLogger.logger.getLevel() <= n;
    }

    static {
        PlatformLogger.logger = new DefaultLogDelegate();
    }
}
