/*
 * On any touch, hides the stored TextView with GONE, which also frees its layout space, and
 * returns false so the touched view still gets the event.
 */
package o;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

public final class HideTextOnTouchListener50 implements View.OnTouchListener {
    final TextView textView;

    public HideTextOnTouchListener50(TextView textView) {
        this.textView = textView;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View v, MotionEvent event) {
        this.textView.setVisibility(View.GONE);
        return false;
    }
}
