package o;

import kotlin.Unit;

/**
 * Resumes the given continuation once the job completes.
 */
final class ResumeOnCompletion extends aky<ako> {
    private final aeh<Unit> continuation;

    public ResumeOnCompletion(ako job, aeh<? super Unit> continuation) {
        super(job);
        this.continuation = (aeh<Unit>) continuation;
    }

    @Override
    public java.lang.Object IconCompatParcelizer(java.lang.Object obj) {
        // Forwards the completion argument to write and returns
        // Unit.INSTANCE.
        write((Throwable) obj);
        return Unit.INSTANCE;
    }

    @Override
    public void write(Throwable th) {
        aeh<Unit> continuation = this.continuation;
        Unit value = Unit.INSTANCE;
        acc.CustomActionResultReceiver receiver = acc.RemoteActionCompatParcelizer;
        // Always resumes with Unit.INSTANCE, ignoring th, so a
        // failure is not passed on.
        continuation.MediaBrowserCompat$CustomActionResultReceiver(acc.IconCompatParcelizer(value));
    }

    @Override
    public String toString() {
        return "ResumeOnCompletion[" + this.continuation + "]";
    }
}
