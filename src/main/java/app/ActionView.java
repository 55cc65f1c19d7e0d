package app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * A clickable action button of a screen's layout.
 */
public class ActionView extends Button {

    public ActionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
