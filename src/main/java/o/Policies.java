package o;

/** Thread priorities for ExecutorProvider's executors. */
final class Policies {
    /** The default thread priority. */
    static final int DEFAULT_POLICY = android.os.Process.THREAD_PRIORITY_DEFAULT;

    private Policies() {
    }
}
