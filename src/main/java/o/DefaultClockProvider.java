package o;

public final class DefaultClockProvider implements Factory {

    private static final DefaultClockProvider INSTANCE = new DefaultClockProvider();

    
    @Override
    public java.lang.Object get() {
        return provide();
    }

    
    public TimeSource provide() {
        return provideClock();
    }

    public static DefaultClockProvider getInstance() {
        return INSTANCE;
    }

    /**
     * Like ClockProvider but takes its clock from TimeModule.RemoteActionCompatParcelizer; a null
     * result throws.
     */
    public static TimeSource provideClock() {
        return Checks.checkNotNull(com.google.android.datatransport.runtime.time.TimeModule.RemoteActionCompatParcelizer(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
