package o;

/**
 * Resumes the given continuation once the job completes.
 */
final class ResumeOnCompletion extends aky<ako> {
    private final aeh<acl> continuation;

    public ResumeOnCompletion(ako job, aeh<? super acl> continuation) {
        super(job);
        this.continuation = (aeh<acl>) continuation;
    }

    @Override
    public java.lang.Object IconCompatParcelizer(java.lang.Object obj) {
        // Forwards the completion argument to write and returns
        // acl.MediaBrowserCompat$CustomActionResultReceiver.
        write((Throwable) obj);
        return acl.MediaBrowserCompat$CustomActionResultReceiver;
    }

    @Override
    public void write(Throwable th) {
        aeh<acl> continuation = this.continuation;
        acl value = acl.MediaBrowserCompat$CustomActionResultReceiver;
        acc.CustomActionResultReceiver receiver = acc.RemoteActionCompatParcelizer;
        // Always resumes with acl.MediaBrowserCompat$CustomActionResultReceiver, ignoring th, so a
        // failure is not passed on.
        continuation.MediaBrowserCompat$CustomActionResultReceiver(acc.IconCompatParcelizer(value));
    }

    @Override
    public String toString() {
        return "ResumeOnCompletion[" + this.continuation + "]";
    }
}
