/*
 * Lifecycle owner that additionally hands out an OnBackPressedDispatcher.
 */
package o;

import androidx.activity.OnBackPressedDispatcher;

public interface OnBackPressedOwner extends androidx.lifecycle.LifecycleOwner {

    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
