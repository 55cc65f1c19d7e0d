/*
 * Models an outcome as one of three Result subclasses. Failure carries a cause, while InProgress
 * and Success have private constructors, so the IN_PROGRESS and SUCCESS constants are their only
 * instances.
 */
package o;

public interface ResultStatus {
    public static final Result.InProgress IN_PROGRESS = new Result.InProgress();
    public static final Result.Success SUCCESS = new Result.Success();

    /**
     * The package-private constructor limits further subclasses to package o.
     */
    public static abstract class Result {
        Result() {
        }

        public static final class Failure extends Result {
            private final Throwable cause;

            public Failure(Throwable th) {
                this.cause = th;
            }

            public Throwable getCause() {
                return this.cause;
            }

            @Override
            public String toString() {
                // For a cause with the message timeout this gives FAILURE (timeout); a null cause
                // makes it throw NullPointerException.
                return String.format("FAILURE (%s)", new Object[]{this.cause.getMessage()});
            }
        }

        public static final class InProgress extends Result {
            private InProgress() {
            }

            @Override
            public String toString() {
                return "IN_PROGRESS";
            }
        }

        public static final class Success extends Result {
            private Success() {
            }

            @Override
            public String toString() {
                return "SUCCESS";
            }
        }
    }
}
