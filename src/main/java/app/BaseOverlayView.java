package app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A view drawn over a preview (OverlayView). */
public class BaseOverlayView extends View {
    public BaseOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
