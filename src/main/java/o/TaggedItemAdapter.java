/*
 * Array adapter that draws each ListEntry with the default row view. It then passes the row and a
 * description built from the matching element of items to a write method resolved by reflection.
 * For the favoriteStore variant it highlights the row at the activity's selectedPosition. On every
 * row it applies the font named by the font_asset string when that string is non-empty. It reads
 * selectedPosition and writes fontStream on the owning BaseListActivity.
 */
package o;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

class TaggedItemAdapter extends ArrayAdapter<ListEntry>
{
    final BaseListActivity baseListActivity;
    /**
     * Indexed in step with the adapter's list, so it must hold at least as many elements as there
     * are rows.
     */
    final ArrayList items;
    final String variant;
    
    TaggedItemAdapter(final BaseListActivity baseListActivity, final Context context, final int n, final List list, final ArrayList items, final String variant) {
        super(context, n, list);
        this.baseListActivity = baseListActivity;
        this.items = items;
        this.variant = variant;
    }
    
    @Override
    public View getView(final int n, View itemView, final ViewGroup viewGroup) {
        // The recycled view is ignored and null is passed to super, so each call builds a fresh
        // row. The row layout must itself be a TextView for the cast below.
        itemView = super.getView(n, (View)null, viewGroup);
        final TextView textView = (TextView)itemView;
        // No separator is added, so the item "Main St" gives "Double-tap to selectMain St".
        final String description = "Double-tap to select" + String.valueOf(this.items.get(n));
        // Hands the view and its description to a class resolved at runtime; its exceptions are rethrown unwrapped.
        try {
            final java.lang.Object[] args = new java.lang.Object[2];
            args[1] = description;
            args[0] = textView;
            final int classIndex = 45 - TextUtils.indexOf("", "", 0, 0);
            final float maxVolume = AudioTrack.getMaxVolume();
            ((java.lang.Class)ClassRegistry.resolve(classIndex, (char)(1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)), ExpandableListView.getPackedPositionType(0L) + 4)).getMethod("write", View.class, String.class).invoke(null, args);
        }
        catch (Throwable e) {
            // Unwraps InvocationTargetException so the caller sees the write method's own
            // exception. Other failures, such as a missing method, are rethrown as they are.
            final Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
        // The match ignores case. Rows in other variants keep their default colors.
        if (this.variant.equalsIgnoreCase("favoriteStore")) {
            if (n == this.baseListActivity.selectedPosition) {
                itemView.setBackgroundColor(this.baseListActivity.getResources().getColor(R.color.accent));
                textView.setTextColor(this.baseListActivity.getResources().getColor(R.color.surface));
            }
            else {
                itemView.setBackgroundColor(this.baseListActivity.getResources().getColor(R.color.surface));
                textView.setTextColor(this.baseListActivity.getResources().getColor(R.color.on_surface));
            }
        }
        final AssetManager assets = this.getContext().getResources().getAssets();
        final String string = this.getContext().getResources().getString(R.string.font_asset);
        // An empty font_asset string skips the typeface change entirely.
        if (!TextUtils.isEmpty((CharSequence)string)) {
            try {
                // Each time a row is drawn, this opens a new stream, stores it on the activity and
                // closes it. The typeface itself is loaded separately from the same asset path.
                this.baseListActivity.fontStream = assets.open(string);
                this.baseListActivity.fontStream.close();
                textView.setTypeface(Typeface.createFromAsset(this.getContext().getAssets(), string));
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return itemView;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T)thrown;
    }
}
