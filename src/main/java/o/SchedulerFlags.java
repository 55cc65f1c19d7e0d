package o;

/** The scheduler's flags. */
interface SchedulerFlags {
    boolean isCleanupOnExitEnabled();
}
