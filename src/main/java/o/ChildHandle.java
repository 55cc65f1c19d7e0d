/*
 * Declares a disposable handle whose only added method, childCancelled, takes a cause and returns
 * a boolean.
 */
package o;

public interface ChildHandle extends kotlinx.coroutines.DisposableHandle {
    public boolean childCancelled(Throwable cause);
}
