/*
 * Shortens a stack trace to a frame limit by trying a list of trimmers in order, and falls back to
 * a plain size cut when none of them gets the trace under the limit.
 */
package o;

public class ChainedStackTraceTrimmer implements StackTraceTrimmer
{
    private final int limit;
    private final StackTraceTrimmer[] trimmers;
    private final SizeLimitTrimmer finalTrimmer;
    
    public ChainedStackTraceTrimmer(final int limit, final StackTraceTrimmer... trimmers) {
        this.limit = limit;
        this.trimmers = trimmers;
        this.finalTrimmer = new SizeLimitTrimmer(limit);
    }
    
    @Override
    public StackTraceElement[] trim(final StackTraceElement[] stackTrace) {
        // A trace already within the limit comes back as the same array, and no trimmer runs.
        if (stackTrace.length <= this.limit) {
            return stackTrace;
        }
        final StackTraceTrimmer[] trimmers = this.trimmers;
        final int length = trimmers.length;
        int i = 0;
        StackTraceElement[] trimmed = stackTrace;
        while (i < length) {
            final StackTraceTrimmer trimmer = trimmers[i];
            // Once a result fits, later trimmers are not tried. If none fits, the last trimmer's
            // output is what reaches the final check.
            if (trimmed.length <= this.limit) {
                break;
            }
            // every trimmer is applied to the untrimmed trace
            final StackTraceElement[] result = trimmer.trim(stackTrace);
            ++i;
            trimmed = result;
        }
        // Example: with limit 3 and trimmers yielding 5 and then 4 frames, the 4-frame result goes
        // to finalTrimmer.
        return (trimmed.length > this.limit) ? this.finalTrimmer.trimToLimit(trimmed) : trimmed;
    }
}
