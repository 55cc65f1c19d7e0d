/*
 * Captures a TaskHost, a ListenerHolder and a Post so the work can run later. create wraps them in
 * a Deferred.Supplier, and each get call passes all three to TaskHost.runTask and returns its
 * result.
 */
package o;

final class StringTask implements Deferred.Supplier {
    private final TaskHost host;
    private final ListenerHolder listenerHolder;
    private final Post post;

    private StringTask(TaskHost host, ListenerHolder listenerHolder,
                       Post post) {
        this.host = host;
        this.listenerHolder = listenerHolder;
        this.post = post;
    }

    public static Deferred.Supplier create(
            TaskHost host,
            ListenerHolder listenerHolder,
            Post post) {
        return new StringTask(host, listenerHolder, post);
    }

    @Override
    public final java.lang.Object get() {
        return TaskHost.runTask(host, listenerHolder, post);
    }
}
