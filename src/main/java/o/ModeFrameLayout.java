/*
 * Frame layout that can replace its width measure spec with a fixed size while keeping the
 * parent's measure mode. setHeaderWidth stores that size in measureMode, and onMeasure applies it
 * on every measure pass.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class ModeFrameLayout extends FrameLayout {
    /**
     * Every constructor sets this to 1, meaning no override. Any other value, including 0, is used
     * as the width size in pixels.
     */
    private int measureMode;

    public ModeFrameLayout(Context context) {
        super(context);
        this.measureMode = 1;
    }

    public ModeFrameLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.measureMode = 1;
    }

    public ModeFrameLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.measureMode = 1;
    }

    public void setHeaderWidth(int i) {
        this.measureMode = i;
    }

    @Override
    protected void onMeasure(int i, int i2) {
        int i3 = this.measureMode;
        // A value of 1 keeps the parent's width spec unchanged
        if (i3 != 1) {
            // Only the size is replaced. For example, an AT_MOST 500 spec with measureMode 300
            // becomes AT_MOST 300.
            i = View.MeasureSpec.makeMeasureSpec(i3, View.MeasureSpec.getMode(i));
        }
        super.onMeasure(i, i2);
    }
}
