package o;

/** Runs tasks for listener holders: a run gives the window of the host's length for that holder and post. */
class TaskHost {
    final long length;

    TaskHost(long length) {
        this.length = length;
    }

    static Object runTask(TaskHost host, ListenerHolder listenerHolder, Post post) {
        return Window2.create(host.length, listenerHolder, post);
    }
}
