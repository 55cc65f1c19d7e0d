/*
 * Subclasses put their work in execute. schedule cancels any pending post of this runnable and
 * then posts it again with the new delay. The volatile flag lets other threads see whether a run
 * is pending. run clears the flag before execute, so execute can reschedule itself.
 */
package o;

/** Measurement work that runs after a delay on its context's handler, unless cancelled first. */
abstract class DelayedRunnable implements Runnable {
    private final ServiceContext context;
    private volatile boolean scheduled;

    DelayedRunnable(ServiceContext context) {
        this.context = context;
    }

    public abstract void execute();

    final void schedule(long delayMillis) {
        cancel();
        scheduled = true;
        context.getHandler().postDelayed(this, delayMillis);
    }

    final void cancel() {
        scheduled = false;
        context.getHandler().removeCallbacks(this);
    }

    final boolean isScheduled() {
        return scheduled;
    }

    @Override
    public final void run() {
        scheduled = false;
        execute();
    }
}
