/*
 * Shows a list of OptionChoice rows, each with a radio button, and lets the user select one of
 * them. The selection flag lives on the OptionChoice objects, not on the views, so getView draws
 * each row's checked state and background from that flag on every bind. A click clears every flag,
 * sets the tapped one, redraws the list and tells the listener. getSelectedItem reads the choice
 * back from the same flags. Fonts are loaded once from the constructor, using asset names taken
 * from string resources, and row labels use the secondary typeface.
 */
package o;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.InputStream;
import java.util.List;

public class OptionAdapter extends BaseAdapter {

    Context context;
    /**
     * Each stream is assigned only when its asset opens in loadFonts; the typeface itself is then
     * built separately from the asset path.
     */
    InputStream primaryFontStream;
    InputStream secondaryFontStream;
    InputStream optionalFontStream;

    private Typeface primaryTypeface;
    private Typeface secondaryTypeface;
    private Typeface optionalTypeface;
    /**
     * loadFonts reads this to decide whether to load the optional typeface; each radio click sets
     * it again from R.bool.show_selected_state.
     */
    private boolean optionalFontEnabled;

    private RadioButton selectedButton = null;
    private RelativeLayout selectedContainer = null;
    private SparseBooleanArray checkedStates;
    /**
     * The caller's own list reference, so selection flags set here are visible to the caller
     * through its list.
     */
    private List<OptionChoice> items;
    private OptionSelection.SelectionListener selectionListener;

    public OptionAdapter(Context context, List<OptionChoice> items, OptionSelection.SelectionListener selectionListener) {
        this.context = context;
        this.items = items;
        this.selectionListener = selectionListener;
        loadFonts();
    }

    /**
     * Replacing the states triggers a redraw of every visible row.
     */
    public void setCheckedStates(SparseBooleanArray checkedStates) {
        this.checkedStates = checkedStates;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public java.lang.Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final OptionChoice optionChoice = items.get(position);
        final ViewHolder viewHolder;
        View view = convertView;

        // Rows are recycled: a row is inflated and its children cached in a ViewHolder tag only
        // when convertView is null. Otherwise the cached holder is reused, so every field below
        // must be set again for the current position.
        if (view == null) {
            viewHolder      = new ViewHolder();
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view            = inflater.inflate(R.layout.option_row, null);
            viewHolder.radioButton    = (RadioButton) view.findViewById(R.id.option_radio);
            viewHolder.label          = (TextView) view.findViewById(R.id.option_label);
            viewHolder.container      = (RelativeLayout) view.findViewById(R.id.option_container);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        viewHolder.label.setText(optionChoice.getLabel());
        viewHolder.label.setTypeface(secondaryTypeface);

        // Both branches set the checked state and the background, because a recycled row may still
        // show a previous position's state.
        if (optionChoice.isSelected()) {
            viewHolder.radioButton.setChecked(true);
            viewHolder.container.setBackgroundResource(R.drawable.selected_background);
        } else {
            viewHolder.radioButton.setChecked(false);
            viewHolder.container.setBackgroundResource(R.drawable.unselected_background);
        }

        // A new listener is attached on every bind, replacing the earlier one, so the captured
        // position always matches the row now shown.
        viewHolder.radioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // By the time onClick runs, the click has already checked the button. With choice
                // 1 selected and row 3 tapped, clearSelections unsets 1, selectItem sets 3, and
                // the redraw unchecks row 1.
                if (viewHolder.radioButton.isChecked()) {
                    clearSelections();
                    selectItem(position);

                    if (selectionListener != null) {
                        selectionListener.onSelectionChanged(true);
                    }
                }

                optionalFontEnabled = context.getResources().getBoolean(R.bool.show_selected_state);

            }
        });


        return view;

    }

    /**
     * Only unsets flags and does not refresh; selectItem, called right after it, issues the single
     * notifyDataSetChanged.
     */
    private void clearSelections() {
        for (int i = 0; i < items.size(); i++) {
            OptionChoice choice = items.get(i);
            if (choice.isSelected()) {
                choice.setSelected(false);
            }
        }
    }

    private void selectItem(int position) {
        OptionChoice choice = items.get(position);
        choice.setSelected(true);
        // Redraws all rows from the model flags; this is how the previously selected row loses its
        // check.
        notifyDataSetChanged();
    }

    /**
     * Returns the first selected choice in list order, or null when none is selected. After any
     * click through this adapter, exactly one choice is selected.
     */
    public OptionChoice getSelectedItem() {
        for (int i = 0; i < items.size(); i++) {
            OptionChoice choice = items.get(i);
            if (choice.isSelected()) {
                return choice;
            }
        }
        return null;
    }

    // Loads the typefaces named in the string resources from the assets
    private void loadFonts() {
        String tmpTypeface = context.getResources().getString(R.string.font_optional);
        String tmpPrimaryTypeface = context.getResources().getString(R.string.font_primary);
        String tmpSecondaryTypeface = context.getResources().getString(R.string.font_secondary);

        AssetManager assets = context.getResources().getAssets();
        // Each font is tried only when its resource name is non-empty. If the asset cannot be
        // opened, the exception is printed and that typeface stays null.
        if (!TextUtils.isEmpty(tmpPrimaryTypeface)) {
            try {
                primaryFontStream = assets.open(tmpPrimaryTypeface);
                if (primaryFontStream != null) {
                    primaryTypeface = Typeface.createFromAsset(context.getAssets(), tmpPrimaryTypeface);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(tmpSecondaryTypeface)) {
            try {
                secondaryFontStream = assets.open(tmpSecondaryTypeface);
                if (secondaryFontStream != null) {
                    secondaryTypeface = Typeface.createFromAsset(context.getAssets(), tmpSecondaryTypeface);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Only needs to be loaded if the feature is enabled
        if ((optionalFontEnabled) && (!TextUtils.isEmpty(tmpTypeface))) {
            try {
                optionalFontStream = assets.open(tmpTypeface);
                if (optionalFontStream != null) {
                    optionalTypeface = Typeface.createFromAsset(context.getAssets(), tmpTypeface);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Caches the three child views of an option_row, so a recycled row skips findViewById.
     */
    class ViewHolder {
        private RadioButton radioButton;
        private TextView label;
        private RelativeLayout container;
    }
}
