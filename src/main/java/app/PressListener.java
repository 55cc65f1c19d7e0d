package app;

import android.view.View;

/** Told when a RippleTextView is pressed and released; its click listener gets the clicks. */
interface PressListener {
    void onPress();

    void onRelease();

    View.OnClickListener getClickListener();

    boolean isEnabled();
}
