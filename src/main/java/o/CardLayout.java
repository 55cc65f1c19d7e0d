package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A card-like frame around a combo option row (ExpandableMenuAdapter's rows); its children take frame layout parameters. */
public class CardLayout extends FrameLayout {
    public CardLayout(Context context) {
        super(context);
    }

    public CardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
