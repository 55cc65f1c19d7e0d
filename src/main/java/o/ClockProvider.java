/*
 * Supplies the data transport module's event clock as a singleton factory: get calls provide,
 * which calls the static provideClock, so every path ends in the checked eventClock() call.
 */
package o;

import com.google.android.datatransport.runtime.time.Clock;

public final class ClockProvider implements Factory {

    private static final ClockProvider INSTANCE = new ClockProvider();

    
    @Override
    public java.lang.Object get() {
        return provide();
    }

    
    public Clock provide() {
        return provideClock();
    }

    public static ClockProvider getInstance() {
        return INSTANCE;
    }

    public static Clock provideClock() {
        return Checks.checkNotNull(com.google.android.datatransport.runtime.time.TimeModule_EventClockFactory.eventClock(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
