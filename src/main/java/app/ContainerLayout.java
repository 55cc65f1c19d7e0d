package app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/** The frame of the card and subscription screens' layouts, holding the card box and the button below it. */
public class ContainerLayout extends RelativeLayout {
    public ContainerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
