package app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The frame that a preview (PreviewLayout) is shown in. */
public class BasePreviewLayout extends FrameLayout {
    public BasePreviewLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
