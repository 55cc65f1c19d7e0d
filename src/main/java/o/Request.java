package o;

/** A load of a resource into a target: started, cleared and recycled, with its state. */
public interface Request {
    void begin();

    void clear();

    boolean isRunning();

    boolean isComplete();

    boolean isResourceSet();

    boolean isCleared();

    boolean isFailed();

    void recycle();

    boolean isEquivalentTo(Request other);
}
