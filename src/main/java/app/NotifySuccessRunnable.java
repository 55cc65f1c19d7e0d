package app;

/**
 * Hands a successful task's result to an ExecutorCompletionListener's listener on its executor,
 * unless the listener was cancelled in the meantime.
 */
final class NotifySuccessRunnable implements Runnable {
    private final ExecutorCompletionListener<?> owner;
    private final PendingTask<?> task;

    NotifySuccessRunnable(ExecutorCompletionListener<?> owner, PendingTask<?> task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        synchronized (owner.lock) {
            SuccessListener<java.lang.Object> listener = ExecutorCompletionListener.getListener(owner);
            if (listener != null) {
                listener.onSuccess(task.getResult());
            }
        }
    }
}
