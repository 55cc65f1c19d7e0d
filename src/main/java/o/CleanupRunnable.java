/*
 * Runnable that, when run, passes null to a static TaskController helper for the callback's
 * controller and then calls onCleared on it.
 */
package o;

final class CleanupRunnable implements Runnable
{
    private final TaskControllerCallback context;

    CleanupRunnable(final TaskControllerCallback context) {
        this.context = context;
    }

    @Override
    public final void run() {
        TaskController.access$2800(this.context.controller, null);
        TaskController.onCleared(this.context.controller);
    }
}
