package o;

/**
 * A provider of T (dagger's provider, under the name the first commit's factories use): each call
 * gives the value.
 */
public interface abf<T> {
    T MediaBrowserCompat$CustomActionResultReceiver();
}
