/*
 * Wraps the cause of a cancelled continuation as a Failure, falling back to a
 * CancellationException that names the continuation when no cause is given. Two one-shot flags,
 * resumed and handled, each go from 0 to 1 at most once through atomic compare-and-set, so
 * concurrent callers agree on which single call won.
 */
package o;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import kotlin.jvm.internal.Intrinsics;

public final class CancelledContinuation extends Failure {
    /**
     * The updaters find the volatile int fields by name, so renaming either field makes class
     * initialization fail.
     */
    private static final AtomicIntegerFieldUpdater RESUMED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(CancelledContinuation.class, "resumed");
    private static final AtomicIntegerFieldUpdater HANDLED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(CancelledContinuation.class, "handled");
    private volatile int handled;

    private volatile int resumed = 0;

    public CancelledContinuation(Continuation<?> continuation, Throwable cause, boolean handled) {
        super(exceptionFor(continuation, cause));
        // A handled value of true starts the flag at 1, so markHandled then always returns false.
        this.handled = handled ? 1 : 0;
    }

    private static Throwable exceptionFor(Continuation<?> continuation, Throwable cause) {
        Intrinsics.checkParameterIsNotNull(continuation, "continuation");
        // For a continuation that prints as "C" and a null cause, the cause becomes a
        // CancellationException with the message "Continuation C was cancelled normally".
        if (cause == null) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("Continuation ");
            stringBuilder.append(continuation);
            stringBuilder.append(" was cancelled normally");
            cause = new CancellationException(stringBuilder.toString());
        }
        return cause;
    }

    /**
     * Only the first call sees 0 and returns true; every later call returns false.
     */
    public final boolean markResumed() {
        return RESUMED_UPDATER.compareAndSet(this, 0, 1);
    }

    public final boolean markHandled() {
        return HANDLED_UPDATER.compareAndSet(this, 0, 1);
    }
}
