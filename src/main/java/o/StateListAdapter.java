package o;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Adapter used by the address dialog to display a list in a popup
 * selector. For the state list it highlights the currently selected
 * state, and it applies a custom typeface to item text.
 */
class StateListAdapter extends ArrayAdapter<String> {
    final AddressDialogFragment fragment;
    final String key;

    /**
     * Create a StateListAdapter to bind list data to the provided
     * context and resource layout. The `key` parameter controls
     * whether state-specific styling should be applied.
     *
     * @param fragment the dialog that holds the current selection
     * @param context context for inflating views and resources
     * @param textViewResourceId layout resource id for list item view
     * @param objects list of items to show
     * @param key identifier indicating the type of list (e.g., "State")
     */
    StateListAdapter(AddressDialogFragment fragment, Context context, int textViewResourceId, List<String> objects, String key) {
        super(context, textViewResourceId, objects);
        this.fragment = fragment;
        this.key = key;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Passing null instead of convertView builds every row new, so one row's highlight colors
        // never carry over to a recycled row.
        View view = super.getView(position, null, parent);

        // The cast requires the item layout's root to be a TextView.
        TextView tv = (TextView) view;
        if (this.key.equalsIgnoreCase("State")) {
            if (position == fragment.selectedStateIndex) {
                view.setBackgroundColor(fragment.getResources().getColor(R.color.selectedStateBgColor));
                tv.setTextColor(fragment.getResources().getColor(R.color.gray7));
            } else {
                view.setBackgroundColor(Color.WHITE);
                tv.setTextColor(fragment.getResources().getColor(R.color.gray5));
            }
            // Until a state is picked in the popup, no row is highlighted, even row 0, which
            // matches the default selectedStateIndex.
            if (fragment.stateUnselected) {
                view.setBackgroundColor(Color.WHITE);
                tv.setTextColor(fragment.getResources().getColor(R.color.gray5));
            }
        }
        AssetManager am = getContext().getResources().getAssets();
        final String PrimaryLight = getContext().getResources().getString(R.string.font_primary_light);
        if (!TextUtils.isEmpty(PrimaryLight)) {
            try {
                // The font asset is opened and loaded again for every row. If it cannot be opened,
                // the row keeps its default typeface.
                fragment.adapterStream = am.open(PrimaryLight);
                if (fragment.adapterStream != null) {
                    fragment.adapterStream.close();
                    tv.setTypeface(Typeface.createFromAsset(getContext().getAssets(), PrimaryLight));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return view;
    }
}
