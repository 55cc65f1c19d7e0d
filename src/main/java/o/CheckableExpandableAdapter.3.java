package o;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

// Adapter backing an expandable list of options. The group rows show the option name,
// the selected summary text and whether the entry is checked.
public class CheckableExpandableAdapter extends BaseExpandableListAdapter {
    private List<OptionItem> items;
    private List<String> checkedKeys;
    private Context context;
    int counter;
    private int horizontalMargin, verticalMargin;
    /**
     * Scratch list that buildSummary appends to and getGroupView clears at the end of each row. It
     * is not cleared before each append, so names from an earlier row remain if a render ends
     * early.
     */
    List<String> selectedNames = new ArrayList<>();
    /**
     * Size chosen in the "Size" group row. It is kept across rows so other groups can filter
     * options by comboValue and decide whether to show the upgrade container.
     */
    String selectedName;
    ElevationConfig elevationConfig;
    boolean loaded;

    /**
     * Rows are recycled through convertView, so every view state set below must be reset on each
     * path, or stale visibility or images carry over.
     */
    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        try {
            final OptionItem item = getItem(groupPosition);
            item.getName();
            item.getRestrictions();

            View row;
            if (convertView == null) {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                row = inflater.inflate(R.layout.item_group, parent, false);
            } else {
                row = convertView;
            }

            View divider = row.findViewById(R.id.divider);
            TextView quantityView = row.findViewById(R.id.quantity_text);
            TextView textView = row.findViewById(R.id.name_text);
            ImageView imageView = row.findViewById(R.id.check_image);
            RelativeLayout container = row.findViewById(R.id.upgrade_container);
            // The cast needs upgrade_container's parent in item_group to be a RelativeLayout,
            // otherwise it throws ClassCastException.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) container.getLayoutParams();
            layoutParams.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
            container.setLayoutParams(layoutParams);

            // Resolve the helper class at runtime and apply it to the name view
            int classIndex = View.MeasureSpec.getMode(0) + 41;
            char classKey = (char) (-1 - TextUtils.lastIndexOf("", '0'));
            long uptimeMillis = SystemClock.uptimeMillis();
            // Resolves a class through ClassLookup and reads one of its static fields. The value
            // goes to the write call below as its String argument.
            Object styleName = ((Class<?>) ClassLookup.resolve(classIndex, classKey,
                    5 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
                    .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
            View[] styledViews = {textView};
            try {
                long lookupUptime = SystemClock.uptimeMillis();
                ((Class<?>) ClassLookup.resolve((lookupUptime < 0L ? -1 : lookupUptime == 0L ? 0 : 1) + 40,
                        (char) (MotionEvent.axisFromString("") + 1),
                        4 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                        .getMethod("write", Context.class, String.class, View[].class)
                        .invoke(null, new Object[]{context, styleName, styledViews});
            } catch (Throwable e) {
                // Reflective invoke wraps the target's exception, so the cause is rethrown to
                // surface the real error. A lookup failure has no cause and is rethrown as is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            textView.setTextColor(context.getResources().getColor(R.color.primary_text));

            // Set name of the item
            textView.setText(item.getName());
            String name = item.getName();
            try {
                int lookupIndex = 45 - ExpandableListView.getPackedPositionGroup(0L);
                float maxVolume = AudioTrack.getMaxVolume();
                ((Class<?>) ClassLookup.resolve(lookupIndex, (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 4))
                        .getMethod("write", View.class, String.class, String.class, boolean.class)
                        .invoke(null, new Object[]{textView, name, "heading", true});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Set margins of the name
            RelativeLayout.LayoutParams nameLayoutParam = (RelativeLayout.LayoutParams) textView.getLayoutParams();
            // Multiplying by zero gives zero margins on every side, so the name sits flush in its
            // parent.
            nameLayoutParam.setMargins(horizontalMargin * 0, verticalMargin * 0, horizontalMargin * 0, verticalMargin * 0);
            textView.setLayoutParams(nameLayoutParam);
            //Set margin of quantity view
            RelativeLayout.LayoutParams quantityLayoutParam = (RelativeLayout.LayoutParams) quantityView.getLayoutParams();
            // Half the vertical margin above and below, e.g. verticalMargin 16 gives 8 and 8.
            quantityLayoutParam.setMargins(0, verticalMargin / 2, 0, verticalMargin / 2);
            quantityView.setLayoutParams(quantityLayoutParam);
            //Set margin of checked/unchecked image
            RelativeLayout.LayoutParams imageLayoutParam = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
            // These are raw pixels, not dp: a 60x60 image with an 8 px top margin on every
            // density.
            imageLayoutParam.setMargins(horizontalMargin * 0, 8, horizontalMargin * 0, verticalMargin * 0);
            imageLayoutParam.width = 60;
            imageLayoutParam.height = 60;
            imageView.setLayoutParams(imageLayoutParam);

            // Without has_padding the row keeps only its layout. Summary text, check image and
            // upgrade container are left as the recycled view had them.
            if (!this.context.getResources().getBoolean(R.bool.has_padding)) {
                return row;
            }

            // Quantity Text
            if(items.isEmpty()){
                return row;
            }

            // Appends to selectedNames, which is cleared only at the end of this method.
            String quantityText = buildSummary(items, groupPosition);
            // Hidden only here; the collapsed branch below makes them visible again anyway.
            if (quantityText.length() == 0) {
                quantityView.setVisibility(View.GONE);
                divider.setVisibility(View.GONE);
            }

            // Runs loadItems once; the loaded flag is expected to turn true so later rows skip it.
            if (loaded == false){
                loadItems();
            }
            // Collapsed rows show the summary with the checked image. Expanded rows hide it, clear
            // the item's selected text and show the unchecked image.
            if (!isExpanded) {
                quantityView.setVisibility(View.VISIBLE);
                divider.setVisibility(View.VISIBLE);
                imageView.setImageResource(R.drawable.checked);
                // With nothing selected, the item's default selection stands in as the summary.
                if (TextUtils.isEmpty(quantityText)) {
                    quantityText = item.getDefaultSelection();
                }
                quantityView.setText(quantityText);
                if (TextUtils.isEmpty(quantityView.getText().toString())){
                    if (item.hasSelection()) {
                        String description = this.context.getResources().getString(R.string.selected) + " " + item.getName() + " " + this.context.getResources().getString(R.string.with_selection);
                        try {
                            ((Class<?>) ClassLookup.resolve(44 - android.os.Process.getGidForName(""),
                                    (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1),
                                    3 - TextUtils.lastIndexOf("", '0', 0)))
                                    .getMethod("write", View.class, String.class, String.class, boolean.class)
                                    .invoke(null, new Object[]{textView, description, "", false});
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        String description = this.context.getResources().getString(R.string.selected) + " " + item.getName() + " " + this.context.getResources().getString(R.string.without_selection);
                        try {
                            int lookupIndex = Color.argb(0, 0, 0, 0) + 45;
                            char lookupKey = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
                            long lookupUptime = SystemClock.uptimeMillis();
                            ((Class<?>) ClassLookup.resolve(lookupIndex, lookupKey,
                                    (lookupUptime < 0L ? -1 : lookupUptime == 0L ? 0 : 1) + 3))
                                    .getMethod("write", View.class, String.class, String.class, boolean.class)
                                    .invoke(null, new Object[]{textView, description, "", false});
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                } else if (quantityView.getText().toString() != null && quantityView.getText().toString().length() > 0){
                    String description = item.getName() + " ," + this.context.getResources().getString(R.string.with_extra)
                            + " " + quantityText;
                    try {
                        int lookupIndex = View.resolveSize(0, 0) + 45;
                        char lookupKey = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        ((Class<?>) ClassLookup.resolve(lookupIndex, lookupKey,
                                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 3))
                                .getMethod("write", View.class, String.class, String.class, boolean.class)
                                .invoke(null, new Object[]{textView, description, "", false});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            } else {
                String description = this.context.getResources().getString(R.string.selected) + " " + item.getName() + " " + this.context.getResources().getString(R.string.with_selection);
                try {
                    ((Class<?>) ClassLookup.resolve((KeyEvent.getMaxKeyCode() >> 16) + 45,
                            (char) View.combineMeasuredStates(0, 0), TextUtils.getCapsMode("", 0, 0) + 4))
                            .getMethod("write", View.class, String.class, String.class, boolean.class)
                            .invoke(null, new Object[]{textView, description, "", true});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                quantityView.setVisibility(View.GONE);
                divider.setVisibility(View.GONE);
                item.setSelectedText(null);
                imageView.setImageResource(R.drawable.unchecked);
            }

            // Remember the selected size
            if(item.getName().equals("Size")) {
                if(TextUtils.isEmpty(selectedName)) {
                    selectedName = quantityText;
                } else {
                    if (TextUtils.isEmpty(quantityText)) {
                        selectedName = item.getDefaultSelection();
                    }
                }
            }

            // Stays true unless selectedName fails to match any entry in a non-empty size list.
            boolean shouldShowUpgrade = true;

            if (!isExpanded && !TextUtils.isEmpty(selectedName)) {
                if (item.getSizes() != null && item.getSizes().size() > 0) {
                    // Size match is case-insensitive. The loop stops at the first match, so a
                    // later mismatch cannot undo it.
                    for (int itemPosition = 0; itemPosition < item.getSizes().size(); ++itemPosition) {
                        if (selectedName.equalsIgnoreCase((String) item.getSizes().get(itemPosition))) {
                            container.setVisibility(View.VISIBLE);
                            shouldShowUpgrade = true;
                            break;
                        } else {
                            shouldShowUpgrade = false;
                            container.setVisibility(View.GONE);
                        }
                    }
                } else {
                    container.setVisibility(View.VISIBLE);
                }
            }
            // Overwrites whatever the size loop set. Only shouldShowUpgrade carries over from it.
            container.setVisibility(View.GONE);
            if (item.hasUpgrade() && shouldShowUpgrade) {

                // With no restrictions, the upgrade shows whenever hasUpgrade and the size check
                // pass.
                if (item.getRestrictions() == null || item.getRestrictions().isEmpty()) {
                    if (shouldShowUpgrade) {
                        container.setVisibility(View.VISIBLE);
                    } else {
                        container.setVisibility(View.GONE);
                    }
                } else {
                    boolean allow = false;
                    for (List<OptionEntry> restriction : item.getRestrictions()) {
                        for (OptionEntry restrictionEntry : restriction) {
                            // checkedKeys entries have the form "key:value", e.g. "Crust:Thin".
                            // Any single match in any restriction list allows the upgrade. The
                            // break leaves only the inner loop.
                            if (checkedKeys.contains(restrictionEntry.getKey() + ":" + restrictionEntry.getValue())) {
                                allow = true;

                                container.setVisibility(View.VISIBLE);
                                break;
                            }
                        }
                    }
                    // Only ever cleared here; nothing in this adapter sets it back to true.
                    if (!allow) {
                        items.get(groupPosition).setUpgradeAllowed(false);
                    }
                }
            } else {
                container.setVisibility(View.GONE);
            }
            selectedNames.clear();

            return row;
        } catch (Throwable thrown) {
            // Rethrows any Throwable, including checked ones from the reflective calls, without
            // wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Joins the selected option names of one group with ", ", e.g. "Cheese, Ham". Returns "" when
     * the list is empty. groupPosition must be a valid index. Results build on whatever
     * selectedNames already holds.
     */
    private String buildSummary(List<OptionItem> items, int groupPosition) {
        if (items.size() > 0) {
            String buildString = "";
            // For this type an option counts as selected when its value is non-empty. comboValue
            // is not checked.
            if(items.get(groupPosition).getType().equalsIgnoreCase("pizzaCustomisation")) {
                for (int i = 0; i < items.get(groupPosition).getOptions().size(); ++i) {
                    if (!((OptionChoice) items.get(groupPosition).getOptions().get(i)).getValue().equalsIgnoreCase("")) {
                        selectedNames.add(((OptionChoice) items.get(groupPosition).getOptions().get(i)).getName());
                    }
                }
                buildString = TextUtils.join(", ", selectedNames);
            } else {

                for (int i = 0; i < this.items.get(groupPosition).getOptions().size(); ++i) {
                    if (this.items.get(groupPosition).getType().equalsIgnoreCase("quantityEnabled")) {
                        // An explicit selected flag wins. When it is null, the option's default
                        // selection decides.
                        if((((OptionChoice) this.items.get(groupPosition).getOptions().get(i)).getSelected() == null && ((OptionChoice) this.items.get(groupPosition).getOptions().get(i)).isDefaultSelected()) || (((OptionChoice) this.items.get(groupPosition).getOptions().get(i)).getSelected() !=null && ((OptionChoice) this.items.get(groupPosition).getOptions().get(i)).getSelected())){
                            String comboValue = ((OptionChoice) this.items.get(groupPosition).getOptions().get(i)).getComboValue();
                            // Options with a comboValue count only when it matches selectedName,
                            // case-insensitively. Empty comboValue counts under every size.
                            if (TextUtils.isEmpty(comboValue) || comboValue.equalsIgnoreCase(selectedName)) {
                                selectedNames.add(((OptionChoice) this.items.get(groupPosition).getOptions().get(i)).getName());
                            }
                        }
                    } else {
                        // checkedFlag is compared as text, so only "true" in any letter case
                        // counts. A null flag throws.
                        if (((OptionChoice) this.items.get(groupPosition).getOptions().get(i)).getCheckedFlag().equalsIgnoreCase("true")) {
                            String comboValue = ((OptionChoice) this.items.get(groupPosition).getOptions().get(i)).getComboValue();
                            if (TextUtils.isEmpty(comboValue) || comboValue.equalsIgnoreCase(selectedName)) {
                                selectedNames.add(((OptionChoice) this.items.get(groupPosition).getOptions().get(i)).getName());
                            }
                        }
                    }
                }
                buildString = TextUtils.join(", ", selectedNames);
            }
           return buildString;
        }
        return "";
    }

}
