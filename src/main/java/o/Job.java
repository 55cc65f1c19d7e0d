package o;

/** A child job of a JobSupport: it attaches itself to its parent and keeps the handle it gets. */
public interface Job<S> {
    ChildHandle attachParent(JobSupport parent);

    void attachHandle(ChildHandle handle);
}
