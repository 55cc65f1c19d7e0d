package o;

/**
 * A task that TaskComparator orders by priority, then by order.
 */
interface ScheduledTask {
    int getPriority();

    int getOrder();
}
