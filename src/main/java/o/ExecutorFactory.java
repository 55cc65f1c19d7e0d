/*
 * Contract for creating an ExecutorService from a thread count, a ThreadFactory and a priority.
 */
package o;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;

public abstract interface ExecutorFactory
{
    public abstract ExecutorService newExecutor(int threadCount, ThreadFactory threadFactory, int priority);
}
