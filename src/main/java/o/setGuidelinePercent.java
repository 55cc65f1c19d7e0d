package o;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** The carried ContextCompat colour lookup under the name the adapters call it by (ItemListAdapter5). */
public final class setGuidelinePercent {
    private setGuidelinePercent() {
    }

    public static int write(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
