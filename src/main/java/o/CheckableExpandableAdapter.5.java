package o;
import android.content.Context;
import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CheckableExpandableAdapter extends BaseExpandableListAdapter {
    private int selectedIndex;
    private HashMap<String, List<String>> namesByOption;
    OptionListener expandListener;

    String sizeValue;

    String leftLabel;
    String rightLabel;
    List<String> keys = new ArrayList<>();

    private Context context;
    private List<OptionItem> groups;
    private List<SettingRecord> settings;
    private boolean singleSelect;
    private HashMap<Integer, boolean[]> checkedStates;
    private List<String> checkedItems;
    int totalCount;
    int maxCount;
    boolean checkable;

    public interface ExpandStateListener {
        void onExpanded();

        void onCollapsed();
    }

    /**
     * Exactly one child of the group ends up "true" and the rest "false", with flags stored as
     * strings. Groups without a non-empty sub-group are left untouched. The shared list itself is
     * returned.
     */
    private List<OptionItem> updateChildSelection(int groupPos, int childPos) {
        OptionItem item = getOption(groupPos);

        if (item.getSubGroup() != null && item.getSubGroup().getItems().size() > 0) {
            for (int i = 0; i < groups.get(groupPos).getFoods().size(); i++) {
                if (i == childPos) {
                    groups.get(groupPos).getFoods().get(i).setSelected("true");
                } else {
                    groups.get(groupPos).getFoods().get(i).setSelected("false");
                }
            }
        }
        return groups;
    }


    /**
     * Right moves the index up, but never past the last setting. It never moves when settings is
     * null, because the size then reads as -1. Left stops at index 0.
     */
    final void cycleSetting(TextView tv, String DIRECTION, FoodItem food) {
        for (int i = 0; i < groups.size(); i++) {
            for (int j = 0; j < groups.get(i).getFoods().size(); j++) {
                if (groups.get(i).getFoods().get(j).getSelected().equals("true")) {
                    if (DIRECTION.equals("Right")) {
                        int size = (settings != null) ? settings.size() : -1;
                        if (food.getIndex() + 1 < size) {
                            food.setIndex(food.getIndex() + 1);
                            tv.setText(settings.get(food.getIndex()).getLabel());
                        }
                    } else {
                        if (food.getIndex() - 1 > -1) {
                            food.setIndex(food.getIndex() - 1);
                            tv.setText(settings.get(food.getIndex()).getLabel());
                        }
                    }
                }
            }
        }
    }


    /**
     * When the adapter is not checkable, the layout's visibility is left as it was.
     */
    final void updateLayoutVisibility(int groupPos, CheckBox checkBox, RelativeLayout
            settingsLayout) {
        OptionItem item = getOption(groupPos);

        if (checkable) {
            if (item.getSubGroup() != null && item.getSubGroup().getItems().size() > 0 && checkBox.isChecked()) {
                settingsLayout.setVisibility(View.VISIBLE);
            } else {
                settingsLayout.setVisibility(View.GONE);
            }
        }



    }

    /**
     * This returns the position of the first selected record and caches it in selectedIndex. When
     * none is selected it returns -1 and selectedIndex keeps its previous value.
     */
    private int findSelectedIndex(List<SettingRecord> allSettingRecords) {
        int k = 0;
        for (SettingRecord s : allSettingRecords) {

            if (s.isSelected()) {
                selectedIndex = k;
                return k;
            }
            k++;
        }

        return -1;
    }

    private void bindSeekBar(final StepSeekBar sb, final OptionItem object,
                             final FoodItem childObject, final ValueTextView tv, final ValueTextView
            tvValue) {
        String max = object.getMaxValue();
        String min = object.getMinValue();
        String step = object.getStep();
        int maxValue = 0;
        int minValue = 0;
        int stepValue = 1;
        boolean mandatoryOption = false;
        // An unparsable max falls back to 0, which gives an empty slider range.
        if (max != null) {
            try {
                maxValue = Integer.parseInt(object.getMaxValue());
            } catch (Exception E) {
                maxValue = 0;
            }
        }

        if (min != null) {
            try {
                minValue = Integer.parseInt(object.getMinValue());
            } catch (Exception E) {
            }
        }

        // An unparsable step falls back to 1.
        if (step != null) {
            try {
                stepValue = Integer.parseInt(object.getStep());
            } catch (Exception E) {
                stepValue = 1;
            }
        }
        mandatoryOption = object.isMandatory();
        String mode = object.getMode();
        String value = object.getValue();

        int modeVal = 0;
        int valueVal = 0;
        if (mode != null) {
            try {
                modeVal = Integer.parseInt(mode);
            } catch (NumberFormatException e) {
            }
        }

        if (value != null) {
            try {
                valueVal = Integer.parseInt(value);
            } catch (NumberFormatException e) {
            }
        }

        // The listener is enabled for a mandatory option in mode 0 or 1, or for mode 1 with value
        // 1. For example, a non-mandatory option with mode 1 and value 0 is disabled.
        boolean isEnable = (mandatoryOption && (modeVal == 1 || modeVal == 0)) || (modeVal == 1 &&
                valueVal == 1);

        // The first label shows the slider's maximum, not the current value.
        tv.setText(String.valueOf(maxValue));
        sb.setMax(maxValue);

        if (childObject.getProgress() > 0) {
            // Saved progress is converted to a step count. For example, progress 20 with step 5
            // gives 4.
            stepValue = childObject.getProgress() / stepValue;
        }

        sb.incrementProgressBy(stepValue);
        // Auto-select applies only to writable options with an editable child and the resource
        // flag on. It overwrites the stored progress and marks the child "true".
        if (!object.isReadOnly() && childObject.isEditable() && context.getResources().getBoolean
                (R.bool.auto_select_slider)) {
            sb.setProgress(stepValue);
            childObject.setProgress(stepValue);
            childObject.setValue("true");
        } else {
            sb.setProgress(childObject.getProgress());
        }
        // This reads the progress after the possible overwrite above, so the label matches the
        // slider.
        tvValue.setText(String.valueOf(childObject.getProgress()));

        sb.setOnSeekBarChangeListener(new ProgressSeekBarListener(this, childObject, object,
                tvValue, isEnable));
    }

    /**
     * Labels default to "left" and "right" and are replaced by names containing those words,
     * matched case-insensitively. A name containing both counts as left only. Later matches
     * replace earlier ones.
     */
    private void loadLabels(OptionItem option) {
        leftLabel = "left";
        rightLabel = "right";
        String key = option.getName();
        if (!TextUtils.isEmpty(key) && namesByOption.containsKey(key)) {
            List<String> names = namesByOption.get(option.getName());
            if (names != null) {
                for (String name : names) {
                    if (name.toLowerCase().contains(leftLabel)) {
                        leftLabel = name;
                    } else if (name.toLowerCase().contains(rightLabel)) {
                        rightLabel = name;
                    }

                }
            }
        }
    }




    /**
     * With toggle set, only childPos is flipped, subject to the group's limits. Without it,
     * childPos is selected and every other child of the group is cleared.
     */
    public void updateChild(int groupPos, int childPos, boolean set, boolean toggle) {
        try {

        if (toggle) {
            boolean[] groupChecks = checkedStates.get(groupPos);

            if (groupChecks != null) {
                if (singleSelect) {
                    if (getOption(groupPos).isToggleable()) {
                        FoodItem foodItem = getFood(groupPos, childPos);
                        if (foodItem.getValue().equalsIgnoreCase("false")) {
                            // The group's max value must parse as an int here. A null or
                            // non-numeric value throws NumberFormatException out of the method.
                            int maxValue = Integer.parseInt(getOption(groupPos).getMaxValue());
                            // A child can be checked only while the count is below the max. For
                            // example, max 3 and count 3 shows the warning and leaves the child
                            // unchecked.
                            if (maxValue > getOption(groupPos).getCount()) {
                                groupChecks[childPos] = true;
                                foodItem.setValue("true");
                            } else {
                                String warningMsg = context.getResources().getString(R.string.max_selection_message);
                                warningMsg += " " + getOption(groupPos).getMaxValue() + " " +
                                        "for " + getOption(groupPos).getName();
                                // the warning is shown through a class resolved at runtime
                                try {
                                    // The slots follow the parameter types passed to getMethod:
                                    // index 0 is the Context and index 1 is the String.
                                    java.lang.Object[] arrayOfObject = new Object[2];
                                    arrayOfObject[1] = warningMsg;
                                    arrayOfObject[0] = context;
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    int classCode = 41 - (packedPositionForGroup < 0L ? -1
                                            : packedPositionForGroup == 0L ? 0 : 1);
                                    char classKey = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                                    long uptimeMillis = android.os.SystemClock.uptimeMillis();
                                    ((java.lang.Class) ClassResolver.resolve(classCode, classKey,
                                            (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 3))
                                            .getMethod("MediaBrowserCompat$ItemReceiver", Context.class,
                                                    String.class).invoke(null, arrayOfObject);
                                } catch (Throwable localThrowable) {
                                    Throwable localCause = localThrowable.getCause();
                                    if (localCause != null) {
                                        throw localCause;
                                    }
                                    throw localThrowable;
                                }
                            }
                        } else {
                            groupChecks[childPos] = false;
                            foodItem.setValue("false");
                        }
                    } else {
                        groupChecks[childPos] = !groupChecks[childPos];
                        getFood(groupPos, childPos).setValue(!groupChecks[childPos] + "");
                    }
                } else {
                    groupChecks[childPos] = !groupChecks[childPos];
                }
            }

            checkedStates.put(groupPos, groupChecks);

            if (checkable) {
                if (groupChecks[childPos]) {
                    // Entries in checkedItems have the form "groupName:childName", for example
                    // "Size:Large". The contains check keeps each entry from being added twice.
                    if (!checkedItems.contains(groups.get(groupPos).getName() + ":" +
                            groups.get(groupPos).getFoods().get(childPos).getName())) {
                        checkedItems.add(groups.get(groupPos).getName() + ":" + groups.get
                                (groupPos).getFoods().get(childPos).getName());
                    }
                } else {
                    if (checkable) {
                        if (checkedItems.contains(groups.get(groupPos).getName() + ":" + groups
                                .get(groupPos).getFoods().get(childPos)
                                .getName())) {
                            checkedItems.remove(groups.get(groupPos).getName() + ":" + groups
                                    .get
                                            (groupPos).getFoods().get(childPos).getName());
                        }
                    }
                }
            }
        } else {

            boolean[] groupChecks = checkedStates.get(groupPos);
            FoodItem foodItem = null;

            if (groupChecks != null) {
                for (int checkIndex = 0; checkIndex < groupChecks.length; checkIndex++) {
                    if (checkIndex == childPos) {
                        if (singleSelect) {
                            // In single-select mode, a child that has nested groups is never left
                            // checked by this path.
                            if (getFood(groupPos, childPos).getNestedGroups() != null && !getFood
                                    (groupPos,
                                            childPos)
                                            .getNestedGroups().isEmpty()) {
                                groupChecks[checkIndex] = false;
                            } else {
                                // A mandatory group, or a group whose value is other than null,
                                // "null" or "0", forces the child on. Otherwise a repeated tap
                                // toggles it off again.
                                if (getOption(groupPos).isMandatory() || (getOption(groupPos).getValue() !=
                                        null
                                        && !getOption(groupPos).getValue().equalsIgnoreCase("null") &&
                                        !getOption(groupPos).getValue().equals("0"))) {
                                    groupChecks[checkIndex] = true;
                                } else {
                                    groupChecks[checkIndex] = !groupChecks[checkIndex];
                                }
                            }
                        } else {
                            if (getOption(groupPos).isMandatory() || (getOption(groupPos).getValue() !=
                                    null
                                    && !getOption(groupPos).getValue().equalsIgnoreCase("null") &&
                                    !getOption(groupPos).getValue().equals("0"))) {
                                groupChecks[checkIndex] = true;
                            } else {
                                groupChecks[checkIndex] = !groupChecks[checkIndex];
                            }
                            if (!checkedItems.contains(groups.get(groupPos).getName() + ":" + groups
                                    .get(groupPos).getFoods().get(checkIndex)
                                    .getName())) {
                                checkedItems.add(groups.get(groupPos).getName() + ":" + groups.get
                                        (groupPos).getFoods().get(checkIndex).getName());
                            }
                        }
                    } else {
                        // This remembers a previously checked sibling. If several were checked,
                        // the last one wins, and its nested groups are passed on below.
                        if (groupChecks[checkIndex] && singleSelect) {
                            foodItem = getFood(groupPos, checkIndex);
                        }
                        groupChecks[checkIndex] = false;
                        if (checkable) {
                            if (checkedItems.contains(groups.get(groupPos).getName() + ":" +
                                    groups.get
                                            (groupPos).getFoods().get(checkIndex).getName())) {
                                checkedItems.remove(groups.get(groupPos).getName() + ":" +
                                        groups.get
                                                (groupPos).getFoods().get(checkIndex).getName());
                            }
                        }
                    }
                }
                if (foodItem != null && singleSelect) {
                    List<OptionItem> subGroups = foodItem.getNestedGroups();
                    // the nested groups of the deselected item are handed to a class resolved at runtime
                    try {
                        java.lang.Object[] arrayOfObject = new Object[1];
                        arrayOfObject[0] = subGroups;
                        ((java.lang.Class) ClassResolver.resolve(41 - View.resolveSizeAndState(0, 0, 0), (char) (-1 - TextUtils
                                .lastIndexOf("", '0', 0, 0)), (android.os.Process.myPid() >> 22) + 4)).getMethod("MediaBrowserCompat$CustomActionResultReceiver", List.class).invoke(null, arrayOfObject);
                    } catch (Throwable localThrowable2) {
                        Throwable localThrowable3 = localThrowable2.getCause();
                        if (localThrowable3 != null) {
                            throw localThrowable3;
                        }
                        throw localThrowable2;
                    }
                }

                checkedStates.put(groupPos, groupChecks);
            }
        }

        // This runs after both paths and reads childPos. It records the size only when the
        // resource flag is on and the group is named "Size" in any case.
        if (context.getResources().getBoolean(R.bool.track_size_option) && groups.get(groupPos)
                                                                                                        .getName()
                                                                                                        .equalsIgnoreCase("Size")) {
            sizeValue = groups.get(groupPos).getFoods().get(childPos).getName();
        }

        notifyDataSetChanged();
        } catch (Throwable undeclaredThrowable) {
            throw sneakyThrow(undeclaredThrowable);
        }
    }

    /**
     * This clears at most one checked sibling of childPos and passes that sibling's nested groups
     * on. childPos itself is left unchanged.
     */
    private void clearSelection(int groupPos, int childPos) {
        try {

        boolean[] groupChecks = checkedStates.get(groupPos);
        FoodItem foodItem = null;


        if (groupChecks != null) {
            for (int checkIndex = 0; checkIndex < groupChecks.length; checkIndex++) {
                if (checkIndex == childPos) {
                    continue;
                }

                // only the first other checked child is cleared
                if (groupChecks[checkIndex]) {
                    foodItem = getFood(groupPos, checkIndex);
                    groupChecks[checkIndex] = !groupChecks[checkIndex];
                    // Because of the break, any further checked siblings stay checked.
                    break;
                }
            }
            checkedStates.put(groupPos, groupChecks);
        }

        if (foodItem != null) {
            List<OptionItem> subGroups = foodItem.getNestedGroups();
            try {
                java.lang.Object[] arrayOfObject = new Object[1];
                arrayOfObject[0] = subGroups;
                ((java.lang.Class) ClassResolver.resolve(41 + (CdmaCellLocation.convertQuartSecToDecDegrees(0) > 0.0D ?
                        1 : CdmaCellLocation.convertQuartSecToDecDegrees(0) == 0.0D ? 0 : -1), (char) (TextUtils.indexOf("", '0', 0, 0) + 1), Color.rgb(0, 0, 0) + 16777220)).getMethod("MediaBrowserCompat$CustomActionResultReceiver", List.class).invoke(null, arrayOfObject);
            } catch (Throwable localThrowable3) {
                Throwable localThrowable2 = localThrowable3.getCause();
                if (localThrowable2 != null) {
                    throw localThrowable2;
                }
                throw localThrowable3;
            }
        }
        notifyDataSetChanged();
        } catch (Throwable undeclaredThrowable) {
            throw sneakyThrow(undeclaredThrowable);
        }
    }

}
