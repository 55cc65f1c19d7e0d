/*
 * Shortens a stack trace by dropping back-to-back repeats of the same run of frames, keeping a
 * configurable number of copies of each run.
 */
package o;

import java.util.HashMap;
import java.util.Map;

public class StackTraceCollapser implements StackTraceTrimmer {
    private final int maxRepeats;

    /**
     * The default keeps one copy. Any maxRepeats of 1 or less behaves the same, because repeats
     * starts at 1.
     */
    public StackTraceCollapser() {
        this(1);
    }

    public StackTraceCollapser(int maxRepeats) {
        this.maxRepeats = maxRepeats;
    }

    @Override
    public StackTraceElement[] trim(StackTraceElement[] stackTrace) {
        final StackTraceElement[] collapsed = collapse(stackTrace, this.maxRepeats);
        // Returns the input array itself when nothing was dropped.
        if (collapsed.length < stackTrace.length) {
            return collapsed;
        }
        return stackTrace;
    }

    // Keeps at most maxRepeats consecutive copies of each repeating cycle of frames.
    private static StackTraceElement[] collapse(final StackTraceElement[] stackTrace, final int maxRepeats) {
        final Map<StackTraceElement, Integer> lastIndices = new HashMap<StackTraceElement, Integer>();
        final StackTraceElement[] buffer = new StackTraceElement[stackTrace.length];
        int count = 0;
        int i = 0;
        int repeats = 1;
        while (i < stackTrace.length) {
            final StackTraceElement element = stackTrace[i];
            final Integer previousIndex = lastIndices.get(element);
            int next;
            // A frame seen before at p starts a cycle of length i - p only if the next i - p
            // frames equal those from p. Example with maxRepeats 1: A B A B A B C keeps A B, skips
            // both later copies and yields A B C; with maxRepeats 2, it yields A B A B C.
            if (previousIndex != null && isRepeatAt(stackTrace, previousIndex, i)) {
                final int cycleLength = i - previousIndex;
                int newCount = count;
                int newRepeats = repeats;
                if (repeats < maxRepeats) {
                    java.lang.System.arraycopy(stackTrace, i, buffer, count, cycleLength);
                    newCount = count + cycleLength;
                    newRepeats = repeats + 1;
                }
                // Jumps past the whole cycle, whether it was copied or dropped.
                next = i + cycleLength - 1;
                repeats = newRepeats;
                count = newCount;
            }
            else {
                buffer[count] = stackTrace[i];
                ++count;
                // Any non-repeating frame ends the current run of repeats.
                repeats = 1;
                next = i;
            }
            lastIndices.put(element, i);
            i = next + 1;
        }
        final StackTraceElement[] result = new StackTraceElement[count];
        java.lang.System.arraycopy(buffer, 0, result, 0, count);
        return result;
    }

    private static boolean isRepeatAt(final StackTraceElement[] stackTrace, final int previousIndex, final int currentIndex) {
        final int cycleLength = currentIndex - previousIndex;
        // A cycle that would run past the end is not a repeat, so a partial trailing copy stays.
        if (currentIndex + cycleLength > stackTrace.length) {
            return false;
        }
        for (int i = 0; i < cycleLength; ++i) {
            if (!stackTrace[previousIndex + i].equals(stackTrace[currentIndex + i])) {
                return false;
            }
        }
        return true;
    }
}
