package o;

import android.os.Build;
import android.view.View;
import androidx.appcompat.widget.TooltipCompat;

public class TooltipHelper {

    /**
     * Sets the tooltip text natively on API 26 and up, otherwise through a fallback handler.
     */
    public static void setTooltip(View view, CharSequence tooltip) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            view.setTooltipText(tooltip);
        } else {
            TooltipCompat.setTooltipText(view, tooltip);
        }
    }
}
