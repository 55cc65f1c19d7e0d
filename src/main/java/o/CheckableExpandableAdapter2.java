package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.DataSetObserver;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CheckableExpandableAdapter2 extends BaseExpandableListAdapter {

    public interface RefreshListener {
        void onSelectionRefresh();
    }

    private static final String TAG = CheckableExpandableAdapter2.class.getSimpleName();
    private int selectedPosition;
    private RefreshListener refreshListener;
    private TextView infoText;
    private Handler handler;
    List<String> pendingKeys = new ArrayList<>();
    int rowHeight;
    int childRowHeight;
    private HashMap<String, List<String>> groupOptions;
    private String leftLabel;
    private String rightLabel;
    boolean showAll;
    String selectedText;
    private boolean updating;
    private List<String> selectedKeys;
    private Context context;
    private List<OptionGroup> groups;
    private int baseSize;
    private int groupSpacing;
    private int dividerSize;
    private int iconSize;
    private int checkSize;
    private int textSize;
    private int paddingBig;
    private int overlayDim;
    private int groupIconSize;
    private int strokeWidth;
    private int childIconSize;
    private HashMap<Integer, boolean[]> checkStates;
    private boolean isCheckable;
    private boolean isGroup;
    private boolean hasDivider;
    private boolean largeLayout;
    HashMap<String, Boolean> selectedMap;
    private List<OptionGroup> filteredGroups;
    private List<ItemDetail> itemDetails;
    double scaleA;
    double scaleB;
    boolean hasHeader;
    boolean hasFooter;

    public CheckableExpandableAdapter2(Context context
            , ArrayList<OptionGroup> groups
            , boolean isCheckable, boolean isGroup, boolean hasDivider
            , int widthScreen, int heightScreen, double scaleA, double scaleB, boolean hasHeader, boolean hasFooter) {
        // baseSize is not assigned yet here, so both heights start at 0
        childRowHeight = rowHeight = (int) (this.baseSize * 0.0864);
        groupOptions = null;
        leftLabel = "left";
        rightLabel = "right";
        showAll = false;
        selectedText = "";
        updating = false;
        selectedKeys = new ArrayList<>();
        this.context = context;
        this.groups = groups;
        baseSize = widthScreen;
        groupSpacing = heightScreen;
        // Sizes are fractions of the screen. With width 1080, dividerSize is (int) 93.31 = 93 and
        // textSize is 54. With height 1920, checkSize is 23 and overlayDim is 28.
        dividerSize = (int) (baseSize * 0.0864);
        iconSize = dividerSize;
        checkSize = (int) (groupSpacing * 0.012);
        textSize = (int) (baseSize * 0.05);
        paddingBig = (int) (baseSize * 0.037);
        overlayDim = (int) (groupSpacing * 0.0149);
        groupIconSize = iconSize;
        // Truncation keeps this small, e.g. 1080 * 0.0014 = 1.51, which gives 1.
        strokeWidth = (int) (baseSize * 0.0014);
        childIconSize = groupIconSize;
        checkStates = new HashMap<>();
        groupOptions = new HashMap<>();
        this.isCheckable = isCheckable;
        this.isGroup = isGroup;
        this.hasDivider = hasDivider;
        largeLayout = context.getResources().getBoolean(BoolResources.Ids.largeLayout);
        showAll = context.getResources().getBoolean(BoolResources.Ids.showAllGroups);
        selectedMap = new HashMap<>();
        filteredGroups = new ArrayList<>();
        itemDetails = new ArrayList<>();
        selectedKeys = new ArrayList<>();
        this.scaleA = scaleA;
        this.scaleB = scaleB;
        this.hasHeader = hasHeader;
        this.hasFooter = hasFooter;
    }

    public void logEvent(String event, String title)
    {
        try {
            Activity activity = (Activity) context;
            // A null event falls back to "clicked", and a null title falls back to "label".
            String action = event == null ? "clicked" : event;
            try {
                String label = title == null ? "label" : title;
                // The event logger is looked up and called by reflection
                ((Class<?>) ClassResolver.resolve(45, (char) 0, 4))
                        .getMethod("RemoteActionCompatParcelizer", Activity.class, int.class, String.class,
                        String.class).invoke(null, activity, 3, action, label);
            } catch (Throwable e) {
                // Reflection wraps the logger's own exception in an InvocationTargetException, so
                // its cause is rethrown in preference to the wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    final void onChildClicked(View view, CheckBox checkbox, int groupPosition, int childPosition, boolean isChecked) {
        logEvent(context.getResources().getString(StringResources.Ids.optionClickEvent), checkbox.getText().toString());
        if(getOption(groupPosition, childPosition).getSubOptions() != null &&
                !getOption(groupPosition, childPosition).getSubOptions().isEmpty()) {
            // The row view's tag must hold a Boolean. A null or non-Boolean tag throws on this
            // cast or unboxing.
            if (!(Boolean) view.getTag()) {
                if (context instanceof ComboItemActivity) {
                    ComboItemActivity activity = (ComboItemActivity) context;
                    int value = activity.getStateValue();
                    String text = activity.getStateText();
                    String extra = activity.getStateExtra();
                    // The int is turned into a string by concatenating it with "".
                    activity.saveStateValue("" + value);
                    activity.saveStateText(text);
                    activity.saveStateExtra(extra);
                }

                if(!isChecked) {
                    deselectChild(groupPosition, childPosition);
                }
                Intent intent = new Intent(context, BasketOptionsActivity.class);
                intent.putExtra("OptionsGroup", Analytics.getInstance().serialize
                        (getOption(groupPosition, childPosition).getSubOptions()));
                intent.putExtra("OptionsGroupPosition", groupPosition);
                intent.putExtra("OptionsGroupChildPosition", childPosition);
                intent.putExtra("OptionsGroupFullList", Analytics.getInstance().serialize
                        (getGroupsFor(groupPosition, childPosition)));
                intent.putExtra("MenuName", getOption(groupPosition, childPosition).getName());
                intent.putExtra("isMultiSelectionEnable", isChecked);
                intent.putExtra("SelectedGroupID", getGroupAt(groupPosition).getId());
                intent.putExtra("SelectedChildID", getOption(groupPosition, childPosition).getId());
                // The item counts as being edited when either the item or the basket edit flag is
                // set.
                intent.putExtra("is_edit_item", EditState.editingItem || EditState.editingBasket);
                intent.putExtra("is_buy_now_enabled", true);

                if (context instanceof ComboItemActivity) {
                    intent.putExtra("Store", ((ComboItemActivity)context).getStore());
                    ((ComboItemActivity)context).startActivityForResult(intent, 1);
                }
                // The box is unchecked after launching the sub-option screen. Request code 1
                // identifies that screen's result in onActivityResult.
                checkbox.setChecked(false);
            } else {
                // Casts context to ComboItemActivity without a check, so this branch needs that
                // activity as its context.
                setChildSelected(groupPosition, childPosition, (Boolean) view.getTag(), isChecked);
                ((ComboItemActivity) context).onChildSelected(groupPosition, childPosition);
            }
        } else {
            setChildSelected(groupPosition, childPosition, (Boolean) view.getTag(), isChecked);
        }
    }

    public void refreshSelection() {
        checkStates.clear();
        // The first pass walks a snapshot, because applySelection can insert into or remove from
        // groups while it runs.
        List<OptionGroup> tempList = new ArrayList<>(groups);
        for (int i = 0; i < tempList.size(); i++) {
            OptionGroup group = tempList.get(i);
            List<MenuOption> lstOpt = group.getOptions();
            for (int k = 0; k < lstOpt.size(); k++) {
                // selectedMap keys are the group name joined directly to the option name with no
                // separator, e.g. "Size" and "Large" give "SizeLarge". selectedKeys instead use
                // "group:option".
                if (selectedMap.containsKey(group.getName() + lstOpt.get(k).getName())
                        && selectedMap.get(group.getName() + lstOpt.get(k).getName())
                        && !findGroups(lstOpt.get(k).getName(), group.getName()).isEmpty()) {
                    applySelection(i, lstOpt.get(k).getName(), true, group.getName());
                }
            }
        }
        // The second pass rebuilds checkStates from scratch. A group whose options are null or
        // empty gets no entry.
        for (int i = 0; i < groups.size(); i++) {
            OptionGroup group = groups.get(i);
            List<MenuOption> lstOpt = group.getOptions();
            if (lstOpt != null && !lstOpt.isEmpty()) {
                boolean[] arraySelected = new boolean[lstOpt.size()];
                Arrays.fill(arraySelected, false);
                checkStates.put(i, arraySelected);
                List<String> lstOptSelected = new ArrayList<>();
                for (int k = 0; k < lstOpt.size(); k++) {
                    if (selectedMap.containsKey(group.getName() + lstOpt.get(k).getName())) {
                        if (selectedMap.get(group.getName() + lstOpt.get(k).getName())) {
                            arraySelected[k] = true;
                            lstOptSelected.add(lstOpt.get(k).getName());
                            applySelection(i, lstOpt.get(k).getName(), Boolean.parseBoolean(lstOpt.get(k).getSelected()), group.getName());
                        } else {
                            arraySelected[k] = false;
                        }
                    } else {
                        // Options missing from selectedMap fall back to their own selected string.
                        // Boolean.parseBoolean is true only for "true" in any case, and false for
                        // null.
                        arraySelected[k] = Boolean.parseBoolean(lstOpt.get(k).getSelected());
                        if (Boolean.parseBoolean(lstOpt.get(k).getSelected()))
                            applySelection(i, lstOpt.get(k).getName(), Boolean.parseBoolean(lstOpt.get(k).getSelected()), group.getName());
                    }
                }
                // Stores the checked names comma-joined, e.g. "Large,Extra", or an empty string
                // when none are checked.
                group.setSelectedOptions(TextUtils.join(",",lstOptSelected));
            }
        }
        // Notifies once after both passes, so the list redraws a single time.
        notifyDataSetChanged();
    }

    public void setFilteredGroups(List<OptionGroup> groups) {
        this.filteredGroups = groups;
    }

    @Override
    public int getGroupCount() {
        return this.groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return groups.get(groupPosition).getOptions().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return getGroupAt(groupPosition);
    }

    public OptionGroup getGroupAt(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return getOption(groupPosition, childPosition);
    }

    public MenuOption getOption(int groupPosition, int childPosition) {
        return (MenuOption) groups.get(groupPosition).getOptions().get(childPosition);
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        super.registerDataSetObserver(observer);
    }

    private List<OptionGroup> findGroups(String option, String name) {
        List<OptionGroup> lstFiltered = new ArrayList<>();
        // Matches only against filteredGroups, which stays empty until setFilteredGroups is
        // called. Names are compared case-sensitively, and results keep filteredGroups order.
        for (OptionGroup group : filteredGroups) {
            boolean found = false;
            for (List<OptionLink> lstGrp : group.getLinks()) {
                for (OptionLink opt : lstGrp) {
                    if (opt.getGroupName().equals(name) && opt.getOptionName().equals(option)) {
                        found = true;
                        // This break leaves only the inner loop, but found stays true, so the
                        // group is still added once.
                        break;
                    }
                }
            }
            if (found)
                lstFiltered.add(group);
        }
        return lstFiltered;
    }

    // Copies the check states from the entry at pos onwards to the next higher key
    private void shiftKeysUp(int pos) {
        int count = 0;
        boolean shift = false;
        // Iterates a copy so the puts below do not disturb the loop. count follows the HashMap
        // iteration order, so pos picks an entry by that order, not by key value.
        for (Map.Entry<Integer, boolean[]> entry : new HashMap<>(checkStates).entrySet()) {
            if (count == pos || shift) {
                checkStates.put(entry.getKey() + 1, entry.getValue());
                shift = true;
            }
            count++;
        }
    }

    // Copies the check states from the entry at pos onwards to the next lower key
    private void shiftKeysDown(int pos) {
        int count = 0;
        boolean shift = false;
        // Iterates a copy for the same reason as shiftKeysUp, and count again follows iteration
        // order rather than key value.
        for (Map.Entry<Integer, boolean[]> entry : new HashMap<>(checkStates).entrySet()) {
            if (count == pos || shift) {
                checkStates.put(entry.getKey() - 1, entry.getValue());
                shift = true;
            }
            count++;
        }
    }

    final void removeGroups(int groupPosition, List<MenuOption> lstOption, OptionGroup group) {
        for (MenuOption option : lstOption) {
            boolean first = true;
            // The position moves one row per option, so each option's linked groups are placed
            // relative to the row after it.
            groupPosition++;
            List<OptionGroup> lstGroups = findGroups(option.getName(), group.getName());
            if (!lstGroups.isEmpty()) {
                for (int i = 0; i < lstGroups.size(); i++) {
                    OptionGroup grp = lstGroups.get(i);
                    // The first linked group targets groupPosition. Every later one targets
                    // groupPosition + 1.
                    int topIndex = first ? groupPosition : groupPosition + 1;
                    if (groups.contains(grp)) {
                        checkStates.remove(topIndex);
                        groups.remove(grp);
                    }
                    first = false;
                }
            }
        }
        notifyDataSetChanged();
    }

    private void applySelection(int groupPosition, String menuName, boolean selectState, String groupName) {
        List<OptionGroup> group = findGroups(menuName, groupName);
        if (!group.isEmpty()) {
            // In showAll mode, groups stay in the list and only their visibility and check state
            // change. Otherwise, linked groups are inserted or removed.
            if (showAll) {
                for (int k = 0; k < groups.size(); k++) {
                    OptionGroup currentSelectedGroup = groups.get(k);
                    for (int i = 0; i < group.size(); i++) {
                        OptionGroup topGroup = group.get(i);
                        if (!currentSelectedGroup.getName().equals(topGroup.getName())) {
                            // Groups named in pinnedGroups are never hidden here. When
                            // pinnedGroups is null, no group is hidden.
                            if (ComboItemActivity.pinnedGroups != null && !ComboItemActivity.pinnedGroups.contains(currentSelectedGroup.getName())) {
                                boolean found = false;
                                for(List<OptionLink> list : currentSelectedGroup.getLinks()) {
                                    for(OptionLink option : list) {
                                        // A group stays visible while any of its linked options is
                                        // still in selectedKeys.
                                        if (selectedKeys.contains(option.getGroupName() + ":" + option.getOptionName())) {
                                            found = true;
                                            break;
                                        }
                                    }
                                }
                                if (!found) {
                                    groups.get(k).setVisible(false);
                                    checkStates.remove(k);
                                }
                            }
                        } else if (selectState) {
                            groups.get(k).setVisible(true);
                            boolean[] arraySelected = new boolean[topGroup.getOptions().size()];
                            for (int j = 0; j < topGroup.getOptions().size(); j++) {
                                ((MenuOption) group.get(i).getOptions().get(j)).getSelected();
                                arraySelected[j] = ((MenuOption) group.get(i).getOptions().get(j)).isChecked();
                            }
                            checkStates.put(k, arraySelected);
                            // Stops at the first linked group matching row k.
                            break;
                        } else {
                            groups.get(k).setVisible(false);
                            for (int i1 = 0; i1 < topGroup.getOptions().size(); i1++) {
                                ((MenuOption) groups.get(k).getOptions().get(i1)).setSelected(((MenuOption) group.get(i).getOptions().get(i1)).isChecked() + "");
                                if (selectedKeys.contains(topGroup.getName()
                                        + ":" + ((MenuOption) group.get(i).getOptions().get(i1)).getName())) {
                                    selectedKeys.remove(topGroup.getName() + ":" + ((MenuOption) group.get(i).getOptions().get(i1)).getName());
                                }
                            }
                            checkStates.remove(k);
                            break;
                        }
                    }
                }
            } else {
                boolean first = true;
                groupPosition++;
                for (int i = 0; i < group.size(); i++) {
                    OptionGroup grp = group.get(i);
                    int topIndex = first ? groupPosition : groupPosition + 1;
                    if (selectState) {
                        // List.add(index, e) accepts index up to size. Beyond that, the group is
                        // appended instead.
                        if (groups.size() >= topIndex) {
                            groups.add(topIndex, grp);
                        } else {
                            groups.add(grp);
                        }
                        // A group with null or no options gets a zero-length state array.
                        boolean[] arraySelected = new boolean[grp.getOptions() != null && !grp.getOptions().isEmpty() ? grp.getOptions().size() : 0];
                        Arrays.fill(arraySelected, false);
                        // Shifts the existing states up before the put, so the new group's entry
                        // is not overwritten by the shift.
                        shiftKeysUp(topIndex);
                        checkStates.put(topIndex, arraySelected);
                    } else {
                        checkStates.remove(topIndex);
                        // The states are removed and shifted down before the group itself is
                        // removed from the list.
                        shiftKeysDown(topIndex);
                        groups.remove(grp);
                    }
                    first = false;
                }
            }
            notifyDataSetChanged();
        }
    }
}
