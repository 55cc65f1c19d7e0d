package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The frame layout a circular-reveal view draws its children in. */
public class BaseRevealLayout extends FrameLayout {
    public BaseRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
