/*
 * Holds the length, listener and post fixed at construction, and each Window2 getter returns its
 * field unchanged.
 */
package o;

/**
 * The Window2 that Window2.create builds.
 */
final class Window2Impl extends Window2 {
    private final long length;
    private final ListenerHolder listener;
    private final Post post;

    Window2Impl(long length, ListenerHolder listener, Post post) {
        this.length = length;
        this.listener = listener;
        this.post = post;
    }

    @Override
    public long getLength() {
        return length;
    }

    @Override
    public Post getPost() {
        return post;
    }

    @Override
    public ListenerHolder getListener() {
        return listener;
    }
}
