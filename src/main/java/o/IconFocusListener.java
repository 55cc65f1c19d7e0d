/*
 * On any touch, lets the activity's focusTarget take focus in touch mode. It returns false so the
 * event still reaches the touched view's own handling.
 */
package o;

import android.view.MotionEvent;
import android.view.View;

 class IconFocusListener implements  View.OnTouchListener {
     final FormActivity context;

    IconFocusListener(FormActivity activity) {
        this.context = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        context.focusTarget.setFocusableInTouchMode(true);
        return false;
    }
}
