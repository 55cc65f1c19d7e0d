package o;

/** A job that a TaskScheduler accepted, with the result type it yields. */
public class ScheduledJob<T> {
}
