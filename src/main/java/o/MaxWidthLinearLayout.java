package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class MaxWidthLinearLayout extends LinearLayout {
    private final int horizontalMargin;
    private final int maxWidth;

    public MaxWidthLinearLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.horizontalMargin = getResources().getDimensionPixelOffset(setOnSearchClickListener.CustomActionResultReceiver.read);
        this.maxWidth = getResources().getDimensionPixelOffset(setOnSearchClickListener.CustomActionResultReceiver.write);
    }

    @Override // android.widget.LinearLayout, android.view.View
    protected void onMeasure(int i, int i2) {
        // Width is forced to an exact size. It is the screen
        // width less a margin on each side, capped at maxWidth. Example: 1080 − 2×48 = 984, so
        // min(984, 900) gives 900.
        super.onMeasure(View.MeasureSpec.makeMeasureSpec(java.lang.Math.min(getResources().getDisplayMetrics().widthPixels - (this.horizontalMargin * 2), this.maxWidth), View.MeasureSpec.EXACTLY), i2);
    }
}
