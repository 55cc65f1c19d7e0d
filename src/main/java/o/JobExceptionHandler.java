/*
 * Uncaught-exception handler that logs a failed job's throwable through the JobRunner's logger,
 * fetched at failure time and skipped when null.
 */
package o;

final class JobExceptionHandler implements java.lang.Thread.UncaughtExceptionHandler {
  private final JobRunner reader;

  JobExceptionHandler(JobRunner reader) {
    this.reader = reader;
  }

  @Override
  public final void uncaughtException(java.lang.Thread thread, Throwable throwable) {
    final Logger logger = reader.getLogger();

    if (logger != null) {
      logger.log("Job execution failed", throwable);
    }
  }
}
