/*
 * Tells whether the current thread's looper is the main looper.
 */
package o;

import android.os.Looper;

public final class MainThreadCheck {
  public static boolean isMainThread() {
    return (Looper.getMainLooper() == Looper.myLooper());
  }
}
