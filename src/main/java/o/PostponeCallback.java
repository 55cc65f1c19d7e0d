package o;

/**
 * The callback a UriProvider accepts.
 */
public interface PostponeCallback {
}
