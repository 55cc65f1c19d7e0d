/*
 * Hides the hint on any touch and returns false, so the touch is not consumed and the view still
 * handles it.
 */
package o;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

public final class HideOnTouchListener
    implements android.view.View.OnTouchListener {

  final TextView hintView;

  public HideOnTouchListener(TextView hintView) {
    this.hintView = hintView;
  }

  public final boolean onTouch(View view, MotionEvent event) {
    hintView.setVisibility(View.GONE);
    return false;
  }
}
