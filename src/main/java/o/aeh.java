package o;

/** A continuation: MediaBrowserCompat$CustomActionResultReceiver resumes it with a result (acc). */
public interface aeh<T> {
    void MediaBrowserCompat$CustomActionResultReceiver(java.lang.Object result);
}
