/*
 * Receives either a success result or an error, each with a string tag.
 */
package o;

public interface ResultCallback3 {
    public abstract void onError(Object resultOrerror, String msg);
    public abstract <T> void onSuccess(T result, String msg);
}
