package o;

/** Runs background jobs; JobExceptionHandler reports a failed job to its logger, when it has one. */
class JobRunner {
    private final Logger logger;

    JobRunner(Logger logger) {
        this.logger = logger;
    }

    Logger getLogger() {
        return logger;
    }
}
