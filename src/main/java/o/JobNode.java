package o;

/** A completion handler registered on a job; it keeps the job it was registered on. */
public abstract class JobNode<J> extends CoroutineBase {
    public final J job;

    protected JobNode(J job) {
        this.job = job;
    }
}
