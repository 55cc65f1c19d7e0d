/*
 * Builds each row of a month or year list from the parent ArrayAdapter's view and recolours it
 * using fields read by reflection from the Class returned by ClassResolver.read. For "Month" and
 * "Year", the row whose position equals a stored int gets the selected colours, and other rows get
 * a white background with item text. A boolean field checked afterwards can force the plain
 * colours onto every row. Then, if fontAssetPath is non-empty, the font asset is opened, its
 * stream stored in a static field, and the typeface applied when that field reads back non-null.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.io.InputStream;
import java.util.List;

/**
 * Highlights the selected month or year and applies the font named in the resources.
 */
public final class MonthYearSpinnerAdapter extends ArrayAdapter<String> {
    /**
     * Supplies the resources for the three row colours.
     */
    final Activity activity;
    /**
     * Selects the month or year fields, matched ignoring case. Any other value skips colouring,
     * and a null value throws at the first comparison.
     */
    final String Type;
    
    /**
     * n is the row layout resource handed to ArrayAdapter, and list holds the strings shown in the
     * rows.
     */
    public MonthYearSpinnerAdapter(final Context context, final int n, final List list, final String type, final Activity activity) {
        super(context, n, list);
        this.Type = type;
        this.activity = activity;
    }
    
    @Override
    public View getView(final int n, final View view, final ViewGroup viewGroup) {
        try {
            // Passing null instead of the recycled view makes the parent build a fresh row each
            // time, so colours from an earlier position never carry over. The cast assumes the row
            // is a TextView.
            final View view2 = super.getView(n, null, viewGroup);
            final TextView textView = (TextView)view2;
            if (this.Type.equalsIgnoreCase("Month")) {
                final int i1 = Gravity.getAbsoluteGravity(0, 0) + 45;
                final char c = (char) (android.os.Process.getGidForName("") + 1);
                final float length = PointF.length(0.0F, 0.0F);
                // Compares the row position with a static int field. For example, if the field
                // holds 2, only the third row is highlighted.
                if (n == ((java.lang.Class)ClassResolver.read(i1, c, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 4)).getDeclaredField("setActionBarHideOffset").getInt(null)) {
                    view2.setBackgroundColor(this.activity.getResources().getColor(R.color.selectedItemBackground));
                    textView.setTextColor(this.activity.getResources().getColor(R.color.selectedItemText));
                }
                else {
                    view2.setBackgroundColor(Color.WHITE);
                    textView.setTextColor(this.activity.getResources().getColor(R.color.itemText));
                }
                final float length1 = PointF.length(0.0F, 0.0F);
                // Checked after the highlight, so a true value overrides it and every month row
                // shows the plain colours.
                if (((java.lang.Class)ClassResolver.read(45 - (length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1), (char) (ViewConfiguration.getTouchSlop() >> 8), Color.blue(0) + 4)).getDeclaredField("setCustomView").getBoolean(null)) {
                    view2.setBackgroundColor(Color.WHITE);
                    textView.setTextColor(this.activity.getResources().getColor(R.color.itemText));
                }
            }
            if (this.Type.equalsIgnoreCase("Year")) {
                // The year rows follow the same pattern as the month rows, using their own index
                // field and, at the next test, their own override flag.
                if (n == ((java.lang.Class)ClassResolver.read(45 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), (char) (android.os.Process.myPid() >> 22), 4 - ExpandableListView.getPackedPositionType(0L))).getDeclaredField("setStackedBackground").getInt(null)) {
                    view2.setBackgroundColor(this.activity.getResources().getColor(R.color.selectedItemBackground));
                    textView.setTextColor(this.activity.getResources().getColor(R.color.selectedItemText));
                }
                else {
                    view2.setBackgroundColor(Color.WHITE);
                    textView.setTextColor(this.activity.getResources().getColor(R.color.itemText));
                }
                if (((java.lang.Class)ClassResolver.read(TextUtils.indexOf("", "", 0, 0) + 45, (char) (-1 - TextUtils.indexOf("", '0', 0, 0)), 4 - Gravity.getAbsoluteGravity(0, 0))).getDeclaredField("setMenuCallbacks").getBoolean(null)) {
                    view2.setBackgroundColor(Color.WHITE);
                    textView.setTextColor(this.activity.getResources().getColor(R.color.itemText));
                }
            }
            final AssetManager assets = this.getContext().getResources().getAssets();
            final String string = this.getContext().getResources().getString(R.string.fontAssetPath);
            // An empty path leaves the row's default typeface.
            if (!TextUtils.isEmpty((CharSequence)string)) {
                try {
                    final InputStream open = assets.open(string);
                    final int i1 = 45 - TextUtils.indexOf("", "");
                    final char c = (char) View.getDefaultSize(0, 0);
                    final float maxVolume = AudioTrack.getMaxVolume();
                    ((java.lang.Class)ClassResolver.read(i1, c, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 3)).getDeclaredField("setIcon").set(null, open);
                    final float length = PointF.length(0.0F, 0.0F);
                    // Only a non-null stored stream is closed before createFromAsset reopens the
                    // same asset by its path.
                    if (((java.lang.Class)ClassResolver.read((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 45, (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16), 4 - (android.os.Process.myTid() >> 22))).getField("setIcon").get(null) != null) {
                        open.close();
                        textView.setTypeface(Typeface.createFromAsset(this.getContext().getAssets(), string));
                    }
                }
                catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            return view2;
        } catch (final Throwable throwable) {
            // Reflection failures in the colouring steps escape unchecked rather than being
            // wrapped.
            throw rethrow(throwable);
        }
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the original Throwable is thrown without wrapping.
        throw (T) thrown;
    }
}
