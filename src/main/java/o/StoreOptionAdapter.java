/*
 * Builds the dropdown rows of OptionItem values for a form field. For "favoriteStore", "Year" and
 * "Expiration Month", it highlights the row whose position equals the owning FormScreen's stored
 * index and gives each row a spoken description. The store field reads selectedStoreIndex, while
 * the year and month fields share selectedIndex, which this adapter only reads. After styling, the
 * font asset named by a string resource is applied to the row.
 */
package o;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

class StoreOptionAdapter extends ArrayAdapter<OptionItem>
{
    final FormScreen owner;
    final ArrayList options;
    final String fieldName;
    
    StoreOptionAdapter(final FormScreen notifyFieldChanges, final Context context, final int n, final List list, final ArrayList options, final String fieldName) {
        super(context, n, list);
        this.owner = notifyFieldChanges;
        this.options = options;
        this.fieldName = fieldName;
    }
    
    @Override
    public View getView(final int n, final View view, final ViewGroup viewGroup) {
        // A fresh view is built for every call because the recycled view is ignored.
        final View view2 = super.getView(n, null, viewGroup);
        final TextView textView = (TextView)view2;
        // valueOf uses the item's toString, or "null" for a null entry; options must be at least
        // as long as the adapter's list.
        final String option = String.valueOf(this.options.get(n));
        final String string = "Double-tap to select" + option;
        // Every row starts with this default description; a matching field name replaces it below,
        // and any other field keeps only this one.
        initMetadata(new java.lang.Object[] { textView, string });
        // With selectedStoreIndex 2, row 2 is described as the selected store, and every other row
        // takes the double-tap description.
        if (this.fieldName.equalsIgnoreCase("favoriteStore") && n == this.owner.selectedStoreIndex) {
            view2.setBackgroundColor(this.owner.getResources().getColor(R.color.highlight));
            textView.setTextColor(this.owner.getResources().getColor(R.color.surface));
            final String string2 = option + "Store is selected";
            initMetadata(new java.lang.Object[] { textView, string2 });
        }
        else if (this.fieldName.equalsIgnoreCase("favoriteStore") && n != this.owner.selectedStoreIndex) {
            view2.setBackgroundColor(this.owner.getResources().getColor(R.color.surface));
            textView.setTextColor(this.owner.getResources().getColor(R.color.onSurface));
            final String string3 = "Double-tap to select" + option;
            initMetadata(new java.lang.Object[] { textView, string3 });
        }
        // The field checks are separate ifs, but because the names differ, at most one styling
        // block runs for a row.
        if (this.fieldName.equalsIgnoreCase("Year")) {
            if (n == this.owner.selectedIndex) {
                view2.setBackgroundColor(this.owner.getResources().getColor(R.color.highlight));
                textView.setTextColor(this.owner.getResources().getColor(R.color.surface));
                final String string4 = option + "is selected";
                initMetadata(new java.lang.Object[] { textView, string4 });
            }
            else {
                view2.setBackgroundColor(this.owner.getResources().getColor(R.color.surface));
                textView.setTextColor(this.owner.getResources().getColor(R.color.onSurface));
                final String string5 = "Double-tap to select" + option;
                initMetadata(new java.lang.Object[] { textView, string5 });
            }
        }
        if (this.fieldName.equalsIgnoreCase("Expiration Month")) {
            if (n == this.owner.selectedIndex) {
                view2.setBackgroundColor(this.owner.getResources().getColor(R.color.highlight));
                textView.setTextColor(this.owner.getResources().getColor(R.color.surface));
                final String string6 = option + "is selected";
                initMetadata(new java.lang.Object[] { textView, string6 });
            }
            else {
                view2.setBackgroundColor(this.owner.getResources().getColor(R.color.surface));
                textView.setTextColor(this.owner.getResources().getColor(R.color.onSurface));
                final String string7 = "Double-tap to select" + option;
                initMetadata(new java.lang.Object[] { textView, string7 });
            }
        }
        final AssetManager assets = this.getContext().getResources().getAssets();
        final String string8 = this.getContext().getResources().getString(R.string.fontAssetPath);
        if (!TextUtils.isEmpty(string8)) {
            try {
                // The stream is closed right after opening, so the owner's fontStream ends up
                // holding a closed stream; if the open throws, setTypeface is skipped.
                this.owner.fontStream = assets.open(string8);
                this.owner.fontStream.close();
                textView.setTypeface(Typeface.createFromAsset(this.getContext().getAssets(), string8));
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return view2;
    }

    // Calls the static write(View, String) of the class that ClassResolver looks up,
    // rethrowing the underlying cause of any failure.
    private static void initMetadata(final java.lang.Object[] args) {
        // An exception thrown inside write comes back unwrapped, with its own type.
        try {
            ((java.lang.Class<?>) ClassResolver.read(45, (char) 0, 4)).getMethod("write", View.class, String.class).invoke(null, args);
        }
        catch (Throwable e) {
            final Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
