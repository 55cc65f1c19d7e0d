package o;

/**
 * An interface for the object that schedules the items
 */
public interface ItemScheduler {
    
    /**
     * Schedules the given items.
     */
    void schedule(androidx.work.impl.model.WorkSpec... scheduledItems);

    /**
     * Cancels a scheduled item by its item id
     */
     void cancel(String itemId);
}
