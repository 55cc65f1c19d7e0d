package o;

/**
 * A completion handler registered on a job: IconCompatParcelizer is its invoke, which subclasses
 * forward to write with the completion cause.
 */
public abstract class aky<J> {
    public final J job;

    protected aky(J job) {
        this.job = job;
    }

    public abstract java.lang.Object IconCompatParcelizer(java.lang.Object cause);

    public abstract void write(Throwable cause);
}
