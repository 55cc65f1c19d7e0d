package o;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** The context helper the SDK utilities use: whether the app holds a permission (0 when granted). */
public final class setGuidelinePercent {
    private setGuidelinePercent() {
    }

    public static int IconCompatParcelizer(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
