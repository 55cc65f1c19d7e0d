/*
 * Abstract holder of a length, a listener and a post, built through create, which returns a
 * Window2Impl.
 */
package o;

public abstract class Window2 {
    public static Window2 create(long length, ListenerHolder listenerHolder, Post post) {
        return new Window2Impl(length, listenerHolder, post);
    }

    public abstract long getLength();

    public abstract Post getPost();

    public abstract ListenerHolder getListener();
}
