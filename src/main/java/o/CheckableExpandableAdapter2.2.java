package o;
import android.content.Context;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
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

// Expandable list adapter for option groups. Binds the group rows: title, summary of the
// selected values, margins, arrow icon and the visibility of the quantity selector.
public class CheckableExpandableAdapter2 extends BaseExpandableListAdapter {
    double weightStart, weightEnd;
    private Context appContext;
    private List<OptionItem> groups;
    private List<String> selectedKeys;
    /**
     * Scratch buffer for joinSelected. It must be empty when joinSelected runs, or names from an
     * earlier group end up in this group's summary. getGroupView clears it after each tick-enabled
     * bind.
     */
    List<String> selectedValues = new ArrayList<String>();

    private int marginHorizontal, marginVertical;

    boolean showAll;

    String filterValue;

    public interface onScreenVisible {
        void onVisible();
    }

    /**
     * Binds one group row. A collapsed row shows the selection summary or a required/optional
     * prompt. An expanded row hides the summary and clears the group's selection. When the
     * show_tick flag is off, only the layout and the first two reflective text calls apply.
     */
    @Override
    public View getGroupView(int groupPos, boolean isExpanded, View convertView, ViewGroup parent) {
        try {
            OptionItem group = getOptionGroup(groupPos);
            group.getName();
            group.getChoiceGroups();

            // Inflates only when there is no recycled row. attachToRoot is false because the list
            // view adds the row itself.
            if (convertView == null) {
                LayoutInflater inflate = (LayoutInflater) parent.getContext().getSystemService(
                        Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflate.inflate(R.layout.option_group_item, parent,
                        false);
            }
            View catOption = convertView.findViewById(R.id.cat_option);
            TextView itemName = (TextView) convertView.findViewById(R.id.item_name);
            TextView itemNameSelect = (TextView) convertView.findViewById(R.id.item_name_select);
            ImageView drop_arrow = (ImageView) convertView.findViewById(R.id.drop_arrow);

            RelativeLayout qtyselect_view = (RelativeLayout) convertView.findViewById(R.id.qtyselect_view);
            RelativeLayout.LayoutParams imageLayoutParams = (RelativeLayout.LayoutParams) qtyselect_view
                    .getLayoutParams();
            // Layout margins are in pixels, and the same horizontal and vertical values are used
            // on both sides.
            imageLayoutParams.setMargins(marginHorizontal, marginVertical, marginHorizontal, marginVertical);
            qtyselect_view.setLayoutParams(imageLayoutParams);

            // The text helpers used below are looked up and invoked reflectively.
            java.lang.Object fieldValue = ((java.lang.Class) ClassResolver.resolve(
                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 41,
                    (char) (48 - android.text.AndroidCharacter.getMirror('0')), View.MeasureSpec.getSize(0) + 4))
                    .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
            try {
                ((java.lang.Class) ClassResolver.resolve(40 - TextUtils.lastIndexOf("", '0', 0, 0),
                        (char) (48 - android.text.AndroidCharacter.getMirror('0')), TextUtils.indexOf("", "", 0) + 4))
                        .getMethod("write", Context.class, String.class, View[].class)
                        .invoke(null, new java.lang.Object[]{appContext, fieldValue, new View[]{itemNameSelect}});
            } catch (Throwable e) {
                // Reflective invocation wraps the target's exception. Rethrowing the cause lets
                // the target's own exception propagate. The same unwrapping follows each call
                // below.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            itemNameSelect.setTextColor(appContext.getResources().getColor(R.color.group_title));
            itemNameSelect.setText(group.getName());

            String groupName = group.getName();
            String groupHint = appContext.getResources().getString(R.string.group_hint);
            try {
                ((java.lang.Class) ClassResolver.resolve(45 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                        (char) TextUtils.getOffsetBefore("", 0), TextUtils.getOffsetAfter("", 0) + 4))
                        .getMethod("write", View.class, String.class, String.class, boolean.class)
                        .invoke(null, new java.lang.Object[]{itemNameSelect, groupName, groupHint, true});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            RelativeLayout.LayoutParams v1 = (RelativeLayout.LayoutParams) itemNameSelect.getLayoutParams();
            // All four margins come out as 0.
            v1.setMargins(0 * marginHorizontal, 0 * marginVertical, 0 * marginHorizontal,
                    0 * marginVertical);
            itemNameSelect.setLayoutParams(v1);

            RelativeLayout.LayoutParams v2 = (RelativeLayout.LayoutParams) itemName.getLayoutParams();
            // Half the vertical margin goes on each side, so marginVertical 20 gives 10 above and
            // 10 below.
            v2.setMargins(0, marginVertical / 2, 0, marginVertical / 2);
            itemName.setLayoutParams(v2);

            RelativeLayout.LayoutParams v3 = (RelativeLayout.LayoutParams) drop_arrow.getLayoutParams();
            // The arrow gets a fixed 60×60 pixel box with an 8 pixel top margin, independent of
            // screen density.
            v3.setMargins(0 * marginHorizontal, 8, 0 * marginHorizontal, 0 * marginVertical);
            v3.width = 60;
            v3.height = 60;
            drop_arrow.setLayoutParams(v3);

            // Aliases of the title and arrow views used by the code below.
            TextView itemplus_minus = itemNameSelect;
            ImageView itemnameup_drop = drop_arrow;
            boolean showTick = appContext.getResources().getBoolean(
                    R.bool.show_tick);
            if (showTick) {
                // With no groups there is nothing to summarise, so the row is returned after the
                // layout work only.
                if (groups.isEmpty()) {
                    return convertView;
                }
                String itemValue = joinSelected(groups, groupPos);
                // Hides the summary when nothing is chosen. A collapsed row shows it again just
                // below.
                if (itemValue.length() == 0) {
                    itemName.setVisibility(View.GONE);
                    catOption.setVisibility(View.GONE);
                }
                // refreshFilter runs only when showAll is false.
                if (!showAll) {
                    refreshFilter();
                }
                if (!isExpanded) {
                    itemName.setVisibility(View.VISIBLE);
                    catOption.setVisibility(View.VISIBLE);

                    itemnameup_drop.setImageResource(R.drawable.ic_group_collapsed);
                    // The placeholder stands in for an empty summary. If the placeholder is also
                    // empty, the prompt branch below runs.
                    if (TextUtils.isEmpty(itemValue)) {
                        itemValue = group.getPlaceholder();

                    }
                    itemName.setText(itemValue);
                    if (TextUtils.isEmpty(itemName.getText().toString())) {
                        // With nothing chosen and no placeholder, the prompt ends in the required
                        // or optional suffix, depending on isRequired.
                        if (group.isRequired()) {
                            String label = appContext.getResources().getString(R.string.option_prefix)
                                    + " "
                                    + group.getName()
                                    + " "
                                    + appContext.getResources().getString(R.string.option_required_suffix);
                            try {
                                float maxVolume = AudioTrack.getMaxVolume();
                                ((java.lang.Class) ClassResolver.resolve(android.text.AndroidCharacter.getMirror('0') - 3,
                                        (char) (TextUtils.lastIndexOf("", '0') + 1),
                                        5 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                                        .getMethod("write", View.class, String.class, String.class, boolean.class)
                                        .invoke(null, new java.lang.Object[]{itemplus_minus, label, "", false});
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }else{
                            String label = appContext.getResources().getString(R.string.option_prefix)
                                    + " "
                                    + group.getName()
                                    + " "
                                    + appContext.getResources().getString(R.string.option_optional_suffix);
                            try {
                                ((java.lang.Class) ClassResolver.resolve(44 - MotionEvent.axisFromString(""),
                                        (char) (android.os.Process.myPid() >> 22),
                                        4 - (ViewConfiguration.getTapTimeout() >> 16)))
                                        .getMethod("write", View.class, String.class, String.class, boolean.class)
                                        .invoke(null, new java.lang.Object[]{itemplus_minus, label, "", false});
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                    }else if (itemName.getText().toString() != null && itemName.getText().toString().length() > 0) {
                        // Reads as the group name, " ,", the option_selected text and the summary,
                        // for example "Crust ," + selected text + " Thin".
                        String label = (group.getName() + " ,") + appContext.getResources().getString(
                                R.string.option_selected) + " " + itemValue;
                        try {
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            int classId = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 45;
                            char classKey = (char) TextUtils.indexOf("", "");
                            long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                            ((java.lang.Class) ClassResolver.resolve(classId, classKey,
                                    (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 3))
                                    .getMethod("write", View.class, String.class, String.class, boolean.class)
                                    .invoke(null, new java.lang.Object[]{itemplus_minus, label, "", false});
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                } else {
                    // An expanded row always uses the required suffix, whether or not the group is
                    // required.
                    String label = appContext.getResources().getString(R.string.option_prefix)
                            + " "
                            + group.getName()
                            + " "
                            + appContext.getResources().getString(R.string.option_required_suffix);
                    try {
                        int classId = ImageFormat.getBitsPerPixel(0) + 46;
                        char classKey = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        ((java.lang.Class) ClassResolver.resolve(classId, classKey,
                                (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 4))
                                .getMethod("write", View.class, String.class, String.class, boolean.class)
                                .invoke(null, new java.lang.Object[]{itemplus_minus, label, "", true});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    itemName.setVisibility(View.GONE);
                    catOption.setVisibility(View.GONE);
                    // Every bind of an expanded group clears its selection.
                    group.setSelection(null);

                    itemnameup_drop.setImageResource(R.drawable.ic_group_expanded);
                }

                // equals is case-sensitive, so "size" does not match.
                boolean isSizeGroup = group.getName().equals("Size");
                if (isSizeGroup) {
                    // Only a group named exactly "Size" (case-sensitive) sets filterValue. The
                    // first non-empty summary is kept. Later binds replace it with the placeholder
                    // only when nothing is selected.
                    if (TextUtils.isEmpty(filterValue)) {
                        filterValue = itemValue;
                    } else {
                        if (TextUtils.isEmpty(itemValue)) {
                            filterValue = group.getPlaceholder();
                        }
                    }
                }
                boolean shouldShowMain=true;

                // shouldShowMain ends false only when the group has sizes and none equals
                // filterValue, ignoring case. It stays true when a size matches or the group has
                // no sizes.
                if (!isExpanded && !TextUtils.isEmpty(filterValue)) {
                    if (null != group.getSizes() && group.getSizes().size() > 0) {
                        for (int i = 0; i < group.getSizes().size(); i++) {
                            if (filterValue.equalsIgnoreCase((String) group.getSizes().get(i))) {
                                qtyselect_view.setVisibility(View.VISIBLE);
                                shouldShowMain=true;
                                break;
                            } else {
                                qtyselect_view.setVisibility(View.GONE);
                                shouldShowMain=false;
                            }
                        }
                    } else {
                        qtyselect_view.setVisibility(View.VISIBLE);
                    }
                }
                // The selector is hidden here whatever the block above set. Only the dependency
                // checks below can show it again. The block above still matters through
                // shouldShowMain.
                qtyselect_view.setVisibility(View.GONE);
                if(group.hasDependencies()
                        && shouldShowMain){
                    if (null != group.getChoiceGroups() && !group.getChoiceGroups().isEmpty()) {
                        boolean showGroup = false;
                        for(List<OptionEntry> choices: group.getChoiceGroups()) {
                            for (OptionEntry choice : choices) {

                                // Selection keys have the form groupId:id, so group "3" and id "7"
                                // give "3:7". The break leaves only the inner loop, but showGroup
                                // stays true.
                                if (selectedKeys.contains(choice.getGroupId()+":"+choice.getId())) {
                                    qtyselect_view.setVisibility(View.VISIBLE);
                                    showGroup = true;
                                    break;
                                }
                            }
                        }
                        if (!showGroup) {
                            // This changes the model while binding. When a dependent group has no
                            // selected choice, it is marked invisible.
                            groups.get(groupPos).setVisible(false);
                        }
                    } else {
                        if(shouldShowMain){
                            qtyselect_view.setVisibility(View.VISIBLE);
                        }else{
                            qtyselect_view.setVisibility(View.GONE);
                        }
                    }
                }else {
                    qtyselect_view.setVisibility(View.GONE);
                }

                // Empties the shared buffer so the next joinSelected call starts clean.
                selectedValues.clear();

            }
            return convertView;
        } catch (Throwable thrown) {
            // getGroupView cannot declare checked exceptions. Every Throwable from the body,
            // including causes unwrapped above, is passed to rethrowUnchecked, and its result is
            // thrown.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Builds the comma-joined summary of the chosen values of group pos and appends them to
     * selectedValues. pos must be a valid index whenever groups is non-empty. An empty list gives
     * "".
     */
    private String joinSelected(List<OptionItem> groups, int pos) {
        if (groups.size() > 0) {
            // The type match ignores case. Here a value counts as chosen when its placement is
            // non-empty. For example, Ham with placement "left" and Olives with placement "" give
            // "Ham".
            if(groups.get(pos).getType().equalsIgnoreCase("pizzaCustomisation")){
                for (int i = 0; i < groups.get(pos).getValues()
                        .size(); i++) {

                    if (!((OptionValue) groups.get(pos).getValues().get(i))
                            .getPlacement().equalsIgnoreCase("")) {

                        selectedValues.add(((OptionValue) groups.get(pos).getValues()
                                .get(i)).getName());
                    }
                }
                return TextUtils.join(", ", selectedValues);
            }else
            if(groups.get(pos).getType().equalsIgnoreCase("quantityEnabled")){
                // Here a value counts when its name is non-null and non-empty and its quantity is
                // above 0.
                for (int i = 0; i < groups.get(pos).getValues()
                        .size(); i++) {

                    if (((OptionValue) groups.get(pos).getValues().get(i))
                            .getName() != null &&
                            !((OptionValue) groups.get(pos).getValues().get(i))
                                    .getName().equalsIgnoreCase("")&&
                            ((OptionValue) groups.get(pos).getValues().get(i))
                                    .getQuantity()>0) {

                        selectedValues.add(((OptionValue) groups.get(pos).getValues()
                                .get(i)).getName());
                    }
                }
                return TextUtils.join(", ", selectedValues);
            } else{
                // Here a value counts when its selected flag is "true" in any case.
                for (int i = 0; i < this.groups.get(pos).getValues()
                        .size(); i++) {

                    if (((OptionValue) this.groups.get(pos).getValues().get(i))
                            .getSelected().equalsIgnoreCase("true")) {
                        String size = ((OptionValue) this.groups.get(pos).getValues()
                                .get(i)).getSize();
                        // A value with no size is always listed. A sized value is listed only if
                        // its size equals filterValue, ignoring case. So the Size group's choice
                        // filters the other groups.
                        if(TextUtils.isEmpty(size) || size.equalsIgnoreCase(filterValue)){
                            selectedValues.add(((OptionValue) this.groups.get(pos).getValues()
                                    .get(i)).getName());
                        }
                    }
                }
                return TextUtils.join(", ", selectedValues);
            }
        } else {
            return "";
        }

    }

}
