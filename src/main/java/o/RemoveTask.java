/*
 * Runnable that removes one key from a dispatcher's queue, then runs an optional follow-up.
 */
package o;

final class RemoveTask implements Runnable {
    private final Dispatcher dispatcher;
    private final String key;
    private final Runnable callback;

    RemoveTask(Dispatcher dispatcher, String key, Runnable callback) {
        this.dispatcher = dispatcher;
        this.key = key;
        this.callback = callback;
    }

    @Override
    public final void run() {
        dispatcher.queue.remove(this.key);
        // The callback may be null; the removal still happens and only the follow-up is skipped.
        if (this.callback != null) {
            this.callback.run();
        }
    }
}
