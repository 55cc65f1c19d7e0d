package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The frame around the gift card image; the detail screen only sizes it. */
public class CardContainerLayout extends FrameLayout {
    public CardContainerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
