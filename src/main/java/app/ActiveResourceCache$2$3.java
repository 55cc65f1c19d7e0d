/*
 * Wraps a submitted task so that the running thread sets its own priority first and then runs the
 * task.
 */
package app;

class ActiveResourceCache$2$3
    implements Runnable
{

    final ActiveResourceCache$2 factory;
    final Runnable task;

    ActiveResourceCache$2$3(ActiveResourceCache$2 factory, Runnable runnable)
    {
        super();
        this.factory = factory;
        task = runnable;
    }

    @Override
    public void run()
    {
        // Priority 10 is on Android's nice scale, where larger values mean lower priority.
        android.os.Process.setThreadPriority(10);
        task.run();
    }
}
