/*
 * Declares a single-method receiver that is handed one Callback object.
 */
package app;

import o.Callback;

public interface CallbackReceiver {
  void accept(Callback callback);
}
