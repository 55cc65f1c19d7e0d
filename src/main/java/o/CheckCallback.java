/*
 * Callback with a single no-argument method, onCheck, for callers to implement.
 */
package o;

public interface CheckCallback {
    void onCheck();
}
