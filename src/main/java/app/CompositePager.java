/*
 * Chains two pagers so the second serves as a fallback for the first. begin starts only the first
 * pager; when the first reports failure through onFailed, the second is started. State queries
 * read whichever pager is active, which is the first until it fails and the second after that. The
 * composite counts as failed only when both pagers have failed. Permission checks ask the parent
 * coordinator first and then accept only the pager that is currently eligible.
 */
package app;

public final class CompositePager implements PagerCoordinator, Pager {
    private final PagerCoordinator parent;

    private Pager first;

    private Pager second;

    public CompositePager(final PagerCoordinator parent) {
        this.parent = parent;
    }

    /**
     * Call this before begin, clear or any query, because both fields start null and most methods
     * dereference them.
     */
    public void setPagers(final Pager overworldPager, final Pager dungeonPager) {
        this.first = overworldPager;
        this.second = dungeonPager;
    }

    @Override
    public void begin() {
        // Only the first pager is started here; the second waits until onFailed triggers it.
        if (!this.first.isRunning()) {
            this.first.begin();
        }
    }

    @Override
    public void clear() {
        this.first.clear();
        // The second pager is cleared only if it has been started, so one that never ran is left
        // alone.
        if (this.second.isRunning()) {
            this.second.clear();
        }
    }

    @Override
    public boolean isRunning() {
        return activePager().isRunning();
    }

    @Override
    public boolean isComplete() {
        return activePager().isComplete();
    }

    @Override
    public boolean isResourceSet() {
        return activePager().isResourceSet();
    }

    @Override
    public boolean isCleared() {
        return activePager().isCleared();
    }

    @Override
    public boolean isFailed() {
        // A failure of the first alone is not a failure of the composite, because control passes
        // to the second.
        return this.first.isFailed() && this.second.isFailed();
    }

    @Override
    public void recycle() {
        this.first.recycle();
        this.second.recycle();
    }

    @Override
    public boolean isEquivalentTo(final Pager pager) {
        if (pager instanceof CompositePager) {
            final CompositePager compositePager = (CompositePager)pager;
            return this.first.isEquivalentTo(compositePager.first) && this.second.isEquivalentTo(compositePager.second);
        }
        return false;
    }

    @Override
    public boolean canSetResource(final Pager pager) {
        // For example, with no parent a request from the first pager passes, and a request from
        // the second passes only after first.isFailed() is true.
        return (this.parent == null || this.parent.canSetResource(this)) && this.matchesPager(pager);
    }

    @Override
    public boolean canNotifyStatusChanged(final Pager pager) {
        return (this.parent == null || this.parent.canNotifyStatusChanged(this)) && this.matchesPager(pager);
    }

    @Override
    public boolean canNotifyCleared(final Pager pager) {
        return (this.parent == null || this.parent.canNotifyCleared(this)) && this.matchesPager(pager);
    }

    @Override
    public boolean isAnyResourceSet() {
        // True if the parent chain already has a resource, or if this composite's active pager has
        // one.
        return (this.parent != null && this.parent.isAnyResourceSet()) || this.isResourceSet();
    }

    @Override
    public void onSuccess(final Pager pager) {
        if (this.parent != null) {
            this.parent.onSuccess(this);
        }
    }

    @Override
    public void onFailed(final Pager pager) {
        // A failure of the second pager ends the chain and is reported upward with this composite
        // as the source. Any other failing pager, in practice the first, starts the second if it
        // is not already running.
        if (pager.equals(this.second)) {
            if (this.parent != null) {
                this.parent.onFailed(this);
            }
        }
        else if (!this.second.isRunning()) {
            this.second.begin();
        }
    }

    // The second pager only counts once the first one has failed.
    private boolean matchesPager(final Pager pager) {
        return pager.equals(this.first) || (this.first.isFailed() && pager.equals(this.second));
    }

    private Pager activePager() {
        // The first pager stands for the composite until it reports failure, and the second does
        // after that.
        return this.first.isFailed() ? this.second : this.first;
    }
}
