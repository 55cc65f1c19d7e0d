/*
 * Picks the tracker with the highest priority from a set fixed at construction and executes only
 * that one on each call to run().
 */
package o;

import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;

public class BestTaskRunner {

    private Tracker[] tasks;

    public BestTaskRunner(Command[] tasks) {
        // Copying into a Tracker array throws ArrayStoreException unless every supplied command is
        // also a Tracker.
        this.tasks = Arrays.copyOf(tasks, tasks.length, Tracker[].class);
    }

    public void run()
        throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Tracker[] tasks = this.tasks;
        // An empty task array fails here with ArrayIndexOutOfBoundsException.
        Tracker tracker = tasks[0];

        for (Tracker localTracker : Arrays.copyOfRange(tasks, 1, tasks.length)) {
            // The comparison is strict, so when priorities tie the earliest tracker in the array
            // is kept.
            if (localTracker.getPriority() > tracker.getPriority()) {
                tracker = localTracker;
            }
        }

        tracker.execute();
    }
}
