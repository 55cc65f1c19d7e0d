/*
 * Orders scheduled tasks by priority, highest first, and breaks ties by ascending order value. For
 * example, priorities 5 and 2 put the 5 first, and equal priorities with orders 1 and 3 put order
 * 1 first.
 */
package o;

import java.util.Comparator;

final class TaskComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        ScheduledTask p1 = (ScheduledTask) first;
        ScheduledTask p2 = (ScheduledTask) second;
        int pCompare = Integer.valueOf(p2.getPriority()).compareTo(Integer.valueOf(p1.getPriority()));
        if (pCompare == 0) {
            return Integer.valueOf(p1.getOrder()).compareTo(Integer.valueOf(p2.getOrder()));
        }
        return pCompare;
    }
}
