/*
 * LinearLayout that forwards each system-window inset rectangle to an optional listener and then
 * applies the insets as usual.
 */
package o;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.appcompat.widget.FitWindowsViewGroup;

public class InsetsLinearLayout extends LinearLayout implements FitWindowsViewGroup {
    /**
     * Null means no callback; setting null again removes an earlier listener.
     */
    private FitWindowsViewGroup.OnFitSystemWindowsListener listener;

    public InsetsLinearLayout(Context context) {
        super(context);
    }

    public InsetsLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnFitSystemWindowsListener(FitWindowsViewGroup.OnFitSystemWindowsListener listener) {
        this.listener = listener;
    }

    @Override
    protected boolean fitSystemWindows(Rect insets) {
        // The listener sees the insets before the superclass handles them, and the superclass
        // result is what gets returned.
        if (this.listener != null) {
            this.listener.onFitSystemWindows(insets);
        }
        return super.fitSystemWindows(insets);
    }
}
