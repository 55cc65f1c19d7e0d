/*
 * Renders rows of a state or country dropdown. A row is highlighted when its position equals a
 * static int field, and reset when a static boolean field is true. These carry the same field
 * names DropdownItemClickListener writes on a pick. Each row may also get a typeface from the
 * asset path in the font_path resource. That happens when the path is non-empty and a static
 * setIcon field, set to the asset stream, reads back non-null.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.io.InputStream;
import java.util.List;

public final class StateCountryAdapter extends ArrayAdapter<String> {
    final Activity activity;
    final String type;

    public StateCountryAdapter(Context paramContext, int paramInt, List paramList,
                            String paramString, Activity paramActivity) {
        super(paramContext, paramInt, paramList);
        this.type = paramString;
        this.activity = paramActivity;
    }

    public View getView(int paramInt, View paramView,
                        ViewGroup paramViewGroup) {
        try {
            // Passing null instead of paramView makes ArrayAdapter build a fresh row each call, so
            // colours set on one position never carry over to another. With no text view id given,
            // ArrayAdapter requires the row itself to be a TextView, which the cast relies on.
            View localView = super.getView(paramInt, null, paramViewGroup);
            TextView localTextView = (TextView) localView;
            if (type.equalsIgnoreCase("State")) {
                // Example: if the stored position is 3, row 3 gets the selected colours and every
                // other row gets white with the default text colour.
                if (paramInt == ((Class) ClassResolver.read((ViewConfiguration.getScrollDefaultDelay() >> 16) + 45, (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1), 4 - (ViewConfiguration.getTouchSlop() >> 8))).getField("setActionBarHideOffset").getInt(null)) {
                    localView.setBackgroundColor(this.activity.getResources().getColor(R.color.selected_background));
                    localTextView.setTextColor(this.activity.getResources().getColor(R.color.selected_text));
                } else {
                    localView.setBackgroundColor(Color.WHITE);
                    localTextView.setTextColor(this.activity.getResources().getColor(R.color.default_text));
                }
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                long elapsedRealtime = SystemClock.elapsedRealtime();
                // Checked after the highlight, so a true flag wins and shows even the matching row
                // as unselected.
                if (((Class) ClassResolver.read(46 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1), (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1), MotionEvent.axisFromString("") + 5)).getDeclaredField("setWindowTitle").getBoolean(null)) {
                    localView.setBackgroundColor(Color.WHITE);
                    localTextView.setTextColor(this.activity.getResources().getColor(R.color.default_text));
                }
            }
            // Both checks run; a type other than State or Country keeps the colours super.getView
            // produced.
            if (this.type.equalsIgnoreCase("Country")) {
                if (paramInt == ((Class) ClassResolver.read((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 45, (char) View.combineMeasuredStates(0, 0), 4 - TextUtils.indexOf("", "", 0, 0))).getField("setStackedBackground").getInt(null)) {
                    localView.setBackgroundColor(this.activity.getResources().getColor(R.color.selected_background));
                    localTextView.setTextColor(this.activity.getResources().getColor(R.color.selected_text));
                } else {
                    localView.setBackgroundColor(Color.WHITE);
                    localTextView.setTextColor(this.activity.getResources().getColor(R.color.default_text));
                }
                int i = 45 - (ViewConfiguration.getLongPressTimeout() >> 16);
                float length = PointF.length(0.0F, 0.0F);
                if (((Class) ClassResolver.read(i, (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), Color.alpha(0) + 4)).getDeclaredField("PlaybackStateCompat").getBoolean(null)) {
                    localView.setBackgroundColor(Color.WHITE);
                    localTextView.setTextColor(this.activity.getResources().getColor(R.color.default_text));
                }
            }
            // Font work runs for every row, whatever the type.
            AssetManager localAssetManager = getContext().getResources().getAssets();
            String str = getContext().getResources().getString(R.string.font_path);
            // An empty path skips font loading entirely.
            if (!TextUtils.isEmpty(str)) {
                try {
                    // The opened stream is only stored and tested for null; the typeface itself is
                    // created separately from the path.
                    InputStream localInputStream = localAssetManager.open(str);
                    try {
                        ((Class) ClassResolver.read(View.resolveSize(0, 0) + 45, (char) KeyEvent.keyCodeFromString(""), 4 - TextUtils.indexOf("", ""))).getField("setIcon").set(null, localInputStream);
                        if (((Class) ClassResolver.read(44 - ImageFormat.getBitsPerPixel(0), (char) (ViewConfiguration.getWindowTouchSlop() >> 8), KeyEvent.getDeadChar(0, 0) + 4)).getField("setIcon").get(null) != null) {
                            localTextView.setTypeface(Typeface.createFromAsset(getContext().getAssets(), str));
                        }
                    } finally {
                        // The stream is closed in finally for every row, even though the static
                        // setIcon field still refers to it.
                        localInputStream.close();
                    }
                } catch (Exception localException) {
                    // Failures here, such as a missing asset or a reflective access error, are
                    // printed and swallowed, so the row still renders with its default typeface.
                    localException.printStackTrace();
                }
            }
            return localView;
        } catch (Throwable throwable) {
            // Errors outside the font block, such as reflective reads of the selection fields,
            // escape unchecked.
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions from reflection without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
