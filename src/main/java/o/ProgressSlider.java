package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/** The amount slider of an option row. */
public class ProgressSlider extends SeekBar {
    public ProgressSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
