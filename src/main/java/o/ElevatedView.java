package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A card in the option rows (option, sub-option, item and slider cards). */
public class ElevatedView extends FrameLayout {
    public ElevatedView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
