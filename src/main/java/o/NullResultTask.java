/*
 * Pending task whose execute passes null to the result callback held by its owner's pending entry.
 */
package o;

final class NullResultTask extends PendingTask {
    private final ResultOwner resultOwner;

    NullResultTask(ResultOwner owner, ChainState chainState) {
        super(chainState);
        resultOwner = owner;
    }

    @Override
    public final void execute() {
        resultOwner.pending.callback.onResult(null);
    }
}
