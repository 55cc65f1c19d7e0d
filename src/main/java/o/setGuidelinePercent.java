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

    /** A colour resource as the theme of the context gives it (o.PaymentHistoryAdapter's row colours). */
    public static int write(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
