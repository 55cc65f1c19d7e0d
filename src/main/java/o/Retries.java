/*
 * Calls an operation, lets the strategy derive the next input from the last input and its result,
 * and returns the final result.
 */
package o;

import com.google.android.datatransport.runtime.retries.Function;
import com.google.android.datatransport.runtime.retries.RetryStrategy;

public final class Retries {
    public static <TInput, TResult, TException extends Throwable> TResult retry(
            int maxRetries,
            TInput input,
            Function<TInput, TResult, TException> operation,
            RetryStrategy<TInput, TResult> posAware) throws TException {
        if (maxRetries < 1) {
            // no retries: run once
            return operation.apply(input);
        }

        // repeat while the step yields a new input and attempts remain
        TResult result;
        // maxRetries counts total calls. At 3, with a strategy that never returns null, apply runs
        // three times as the count falls 3, 2, 1, 0. A null input ends the loop sooner.
        do {
            result = operation.apply(input);
            input = posAware.shouldRetry(input, result);
        } while (input != null && --maxRetries >= 1);

        return result;
    }
}
