package app;

import android.view.View;

/** Sets a view's bounds in one call (ViewBoundsSetter does it through the hidden framework method). */
abstract class ViewBoundsBase {
    public abstract void setBounds(View view, int left, int top, int right, int bottom);
}
