package o;

/** A numeric key with a priority (CompositeKey builds its key from a process and user id). */
public class PriorityKey {
    private final long key;
    private final int priority;

    public PriorityKey(long key, int priority) {
        this.key = key;
        this.priority = priority;
    }
}
