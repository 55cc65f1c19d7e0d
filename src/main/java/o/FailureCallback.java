/*
 * Declares a one-method callback that receives an Exception through onFailure.
 */
package o;

public interface FailureCallback {
    void onFailure(Exception exc);
}
