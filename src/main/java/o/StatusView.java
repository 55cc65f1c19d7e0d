package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The pump screen's status area; the screen only sizes it. */
public class StatusView extends View {
    public StatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
