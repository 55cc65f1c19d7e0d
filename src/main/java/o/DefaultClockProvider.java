/*
 * Supplies the data transport module's uptime clock as a singleton factory, the counterpart of
 * ClockProvider; get calls provide, and provide calls the static provideClock, which returns the
 * checked uptimeClock() result.
 */
package o;

import com.google.android.datatransport.runtime.time.Clock;

public final class DefaultClockProvider implements Factory {

    private static final DefaultClockProvider INSTANCE = new DefaultClockProvider();

    
    @Override
    public java.lang.Object get() {
        return provide();
    }

    
    public Clock provide() {
        return provideClock();
    }

    public static DefaultClockProvider getInstance() {
        return INSTANCE;
    }

    /**
     * Static, so callers can get the clock without going through the singleton instance.
     */
    public static Clock provideClock() {
        return Checks.checkNotNull(com.google.android.datatransport.runtime.time.TimeModule_UptimeClockFactory.uptimeClock(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
