package app;

/** A load that can be started, cleared and recycled, and reports its state (CompositePager runs two). */
public interface Pager {
    void begin();

    void clear();

    boolean isRunning();

    boolean isComplete();

    boolean isResourceSet();

    boolean isCleared();

    boolean isFailed();

    void recycle();

    boolean isEquivalentTo(Pager pager);
}
