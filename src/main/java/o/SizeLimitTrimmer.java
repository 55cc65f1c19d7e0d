package o;

/** Cuts a stack trace to a size limit, keeping its first and last frames. */
final class SizeLimitTrimmer {
    private final int limit;

    SizeLimitTrimmer(int limit) {
        this.limit = limit;
    }

    StackTraceElement[] trimToLimit(StackTraceElement[] stackTrace) {
        if (stackTrace.length <= limit) {
            return stackTrace;
        }
        int back = limit / 2;
        int front = limit - back;
        StackTraceElement[] trimmed = new StackTraceElement[limit];
        java.lang.System.arraycopy(stackTrace, 0, trimmed, 0, front);
        java.lang.System.arraycopy(stackTrace, stackTrace.length - back, trimmed, front, back);
        return trimmed;
    }
}
