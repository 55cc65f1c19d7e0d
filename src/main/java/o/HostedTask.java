package o;

/** A task that runs for a TaskHost. */
abstract class HostedTask implements Runnable {
    protected final TaskHost host;

    HostedTask(TaskHost host) {
        this.host = host;
    }
}
