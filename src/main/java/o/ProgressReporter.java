package o;

/** What WorkCancelTask reports work progress as. */
public interface ProgressReporter {
}
