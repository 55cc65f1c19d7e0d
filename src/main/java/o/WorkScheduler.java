package o;

/** Schedules units of work and cancels them by id. */
public interface WorkScheduler {
    void schedule(WorkItem... items);

    void cancel(String workId);
}
