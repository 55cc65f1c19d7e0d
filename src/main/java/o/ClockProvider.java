package o;

public final class ClockProvider implements Factory {

    private static final ClockProvider INSTANCE = new ClockProvider();

    
    @Override
    public java.lang.Object get() {
        return provide();
    }

    
    public TimeSource provide() {
        return provideClock();
    }

    public static ClockProvider getInstance() {
        return INSTANCE;
    }

    /**
     * A null clock throws with this message, since the binding is declared non-nullable.
     */
    public static TimeSource provideClock() {
        return Checks.checkNotNull(com.google.android.datatransport.runtime.time.TimeModule.write(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
