/*
 * Creates threads from the platform default factory. Every thread gets the same name, and its task
 * is wrapped in a PriorityRunnable so the thread sets the default Android priority before running
 * it.
 */
package o;

import android.os.Process;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class NamedThreadFactory implements ThreadFactory {

    private final String name;
    private final int priority;
    private final ThreadFactory defaultFactory = Executors.defaultThreadFactory();

    public NamedThreadFactory(String name) {
        this(name, Process.THREAD_PRIORITY_DEFAULT);
    }

    private NamedThreadFactory(String name, int priority) {
        this.name = Checks.notNull(name, "Name must not be null");
        this.priority = Process.THREAD_PRIORITY_DEFAULT;
    }

    @Override
    public java.lang.Thread newThread(Runnable runnable) {
        // The name is set after the default factory has named the thread, so it replaces that
        // name; threads from one factory can't be told apart by name.
        final java.lang.Thread thread = defaultFactory.newThread(new PriorityRunnable(runnable, Process.THREAD_PRIORITY_DEFAULT));
        thread.setName(name);
        return thread;
    }

}
