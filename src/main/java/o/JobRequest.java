package o;

/** A request to schedule a job (TaskScheduler.submit). */
public class JobRequest {
}
