package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** A label of the option rows that shows a slider's minimum, maximum or current value. */
public class ValueTextView extends TextView {
    public ValueTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
