/*
 * Provides a Logger2 whose debug output is switched by one flag read from ConfigProvider, while
 * error logging prints the stack trace to standard error whatever that flag says.
 */
package o;

import java.util.Date;

final class ConsoleLogger extends Logger2 {
    /**
     * Read once when the class is initialized, so changing the debug setting later has no effect
     * on this logger.
     */
    private static final boolean enabled = ConfigProvider.getInstance().isDebugEnabled();

    ConsoleLogger() {
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public void log(String message) {
        if(enabled) {
            Date now = new Date();
        }

    }

    @Override
    public void log(String tag, String message) {
        if(enabled) {
            // Tag and message are joined with no separator, e.g. tag "Net" and message "up" become
            // "Netup".
            this.log(tag + message);
        }

    }

    @Override
    public void logError(String message, Throwable t) {
        t.printStackTrace(java.lang.System.err);
    }
}
