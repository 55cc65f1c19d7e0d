/*
 * Gives a touched view focus, enabling touch-mode focus first. Returning false lets normal touch
 * handling continue.
 */
package o;

import android.view.MotionEvent;
import android.view.View;

public final class FocusOnTouchListener implements View.OnTouchListener {
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        v.setFocusable(true);
        v.setFocusableInTouchMode(true);
        v.requestFocus();
        return false;
    }
}
