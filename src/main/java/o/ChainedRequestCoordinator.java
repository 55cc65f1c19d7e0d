/*
 * Runs a primary and an alternate request as one Request and arbitrates between them as their
 * coordinator, under an optional parent coordinator that is consulted first in each check. The
 * alternate may set its image only until the primary holds a resource, and only primary status
 * changes, clears and failures pass on. setRequests must be called before begin, clear or any
 * query, because those dereference both requests without null checks.
 */
package o;

public class ChainedRequestCoordinator implements RequestCoordinator, Request {
    private final RequestCoordinator parent;
    private Request primary;
    private Request alternate;
    private boolean isRunning;

    /**
     * With no parent, each parent check below passes and parentIsAnyResourceSet reports false.
     */
    ChainedRequestCoordinator() {
        this(null);
    }

    public ChainedRequestCoordinator(RequestCoordinator requestCoordinator) {
        parent = requestCoordinator;
    }

    public void setRequests(Request primary, Request alternate) {
        this.primary = primary;
        this.alternate = alternate;
    }

    @Override
    public boolean canSetImage(Request request) {
        // The alternate is allowed only while the primary has no resource, so it cannot replace a
        // primary image already set.
        return parentCanSetImage()
                && (request.equals(primary) || !primary.isResourceSet());
    }

    private boolean parentCanSetImage() {
        return parent == null || parent.canSetImage(this);
    }

    @Override
    public boolean canNotifyStatusChanged(Request request) {
        // Status changes pass only for the primary, and only while nothing here or in the parent
        // holds a resource.
        return parentCanNotifyStatusChanged() && request.equals(primary) && !isAnyResourceSet();
    }

    @Override
    public boolean canNotifyCleared(Request request) {
        return parentCanNotifyCleared() && request.equals(primary);
    }

    private boolean parentCanNotifyCleared() {
        return parent == null || parent.canNotifyCleared(this);
    }

    private boolean parentCanNotifyStatusChanged() {
        return parent == null || parent.canNotifyStatusChanged(this);
    }

    @Override
    public boolean isAnyResourceSet() {
        return parentIsAnyResourceSet() || isResourceSet();
    }

    @Override
    public void onRequestSuccess(Request request) {
        // An alternate success is not forwarded; the parent hears only about this coordinator as a
        // whole.
        if (request.equals(alternate)) {
            return;
        }

        if (parent != null) {
            parent.onRequestSuccess(this);
        }

        // After the primary succeeds, an alternate that has not completed is cleared.
        if (!alternate.isComplete()) {
            alternate.clear();
        }
    }

    @Override
    public void onRequestFailed(Request request) {
        if (!request.equals(primary)) {
            return;
        }
        if (parent != null) {
            parent.onRequestFailed(this);
        }
    }

    private boolean parentIsAnyResourceSet() {
        return parent != null && parent.isAnyResourceSet();
    }

    @Override
    public void begin() {
        isRunning = true;
        if (!primary.isComplete() && !alternate.isRunning()) {
            alternate.begin();
        }
        // isRunning is checked again because clear() resets it, so if clear() runs while the
        // alternate begins, the primary is not started.
        if (isRunning && !primary.isRunning()) {
            primary.begin();
        }
    }

    @Override
    public void clear() {
        isRunning = false;
        alternate.clear();
        primary.clear();
    }

    @Override
    public boolean isRunning() {
        return primary.isRunning();
    }

    @Override
    public boolean isComplete() {
        // Completion of either request counts, while isCleared and isFailed below follow the
        // primary alone.
        return primary.isComplete() || alternate.isComplete();
    }

    @Override
    public boolean isResourceSet() {
        return primary.isResourceSet() || alternate.isResourceSet();
    }

    @Override
    public boolean isCleared() {
        return primary.isCleared();
    }

    @Override
    public boolean isFailed() {
        return primary.isFailed();
    }

    @Override
    public void recycle() {
        primary.recycle();
        alternate.recycle();
    }

    @Override
    public boolean isEquivalentTo(Request other) {
        if (other instanceof ChainedRequestCoordinator) {
            ChainedRequestCoordinator mode = (ChainedRequestCoordinator) other;
            // A null request matches only a null request; otherwise each side delegates to its own
            // request's isEquivalentTo.
            if (primary == null ? mode.primary == null : primary.isEquivalentTo(mode.primary)) {
                if (alternate == null ? mode.alternate == null : alternate.isEquivalentTo(mode.alternate)) {
                    return true;
                }
            }
        }
        return false;
    }
}
