/*
 * Exposes one boolean config flag through SchedulerFlags, read from the measurement package's
 * config source with a default of false.
 */
package o;

public final class CleanupOnExitFlag implements SchedulerFlags {

    private static final ConfigFlag<Boolean> CLEANUP_ON_EXIT = new ConfigFlagFactory(ConfigSources.forPackage("com.google.android.gms.measurement")).create("measurement.scheduler.task_thread.cleanup_on_exit", false);

    
    
    
    @Override // o.SchedulerFlags
    public final boolean isCleanupOnExitEnabled() {
        return CLEANUP_ON_EXIT.get().booleanValue();
    }
}
