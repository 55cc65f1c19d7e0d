/*
 * Adapts a dynamic list of option groups, each holding food options, to an ExpandableListView.
 * Group headers show a summary of the chosen children, and child rows become half/whole pickers,
 * level steppers, quantity counters or checkboxes depending on the group. Checked flags live in
 * checkStates, keyed by a group's current position. Selecting an option can insert or remove the
 * conditional groups that depend on it (found through findGroups), and every insertion or removal
 * shifts those keys to match. Clicks recompute a running credit through static helpers looked up
 * at runtime via ClassResolver, ClassLoaderHelper or ReflectionLoader, and broadcast the new total
 * locally under the action custom-message. selectedMap, selectedKeys and filterValue carry choices
 * across rebinds, and refreshSelection replays them into checkStates on the first group bind when
 * showAll is false.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.Process;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.IllegalFormatConversionException;
import java.util.List;
import java.util.Map;

/**
 * groups and checkStates share one indexing scheme: position n in groups owns the array under key
 * n. Any code that inserts into or removes from groups must shift checkStates keys the same way,
 * or rows will read another group's flags.
 */
public class CheckableExpandableAdapter2 extends BaseExpandableListAdapter {
    // ---- from CheckableExpandableAdapter2.java


    public interface RefreshListener {
        void onSelectionRefresh();
    }

    private static final String TAG = CheckableExpandableAdapter2.class.getSimpleName();
    private int selectedPosition;
    private RefreshListener refreshListener;
    private TextView infoText;
    private Handler handler;
    /**
     * Collects strings passed to addResult, in call order, with duplicates kept.
     */
    List<String> pendingKeys = new ArrayList<>();
    int rowHeight;
    int childRowHeight;
    /**
     * Maps a group name to the names of its child entries. It is replaced in bulk by setChildren
     * and searched by resolveSides for the entries whose lowercased names contain left or right.
     */
    private HashMap<String, List<String>> groupOptions;
    private String leftLabel;
    private String rightLabel;
    /**
     * Starts false here, and the constructor then overwrites it from the showAllGroups resource.
     * When true, applySelection only toggles checked flags on groups already listed. When false,
     * it inserts and removes dependent groups, and getGroupView triggers refreshSelection on the
     * first bind.
     */
    boolean showAll;
    String selectedText;
    private boolean updating;
    /**
     * Holds strings of the form key:value. toggleChecking adds groupKey:optionId for a clicked
     * option, applySelection removes groupName:optionName entries, and getGroupView and
     * applySelection test a group's condition key:value pairs against this list to decide whether
     * the group stays shown or checked. Matching is exact and case-sensitive.
     */
    private List<String> selectedKeys;
    private Context context;
    /**
     * The live list the view shows. applySelection and removeGroups add and remove groups here, so
     * a group's position can change after any selection, and so can getGroupCount.
     */
    private List<OptionItem> groups;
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
    /**
     * Checked flags per child, keyed by group position. Arrays are created lazily in getChildView
     * or refreshSelection and then changed in place by toggleChecking, setChildChecked, clearGroup
     * and deselectOthers. A missing key means the group has no stored state yet. getSelections
     * hands out this same map, not a copy.
     */
    private HashMap<Integer, boolean[]> checkStates;
    private boolean isCheckable;
    private boolean isGroup;
    private boolean hasDivider;
    private boolean largeLayout;
    /**
     * Keys are the group name concatenated with the option name with no separator, so group Sauce
     * and option Mild give SauceMild. Values record whether that option was checked.
     * refreshSelection replays these entries, and getChildView only updates keys that already
     * exist here.
     */
    HashMap<String, Boolean> selectedMap;
    /**
     * The pool of conditional groups that findGroups searches. It starts empty, and while it is
     * empty findGroups returns nothing, so applySelection and removeGroups change no groups.
     */
    private List<OptionItem> filteredGroups;
    private List<ItemDetail> itemDetails;
    double scaleA;
    double scaleB;
    boolean hasHeader;
    boolean hasFooter;

    /**
     * Stores the flags and derives the pixel sizes from the screen dimensions. The context's
     * resources must define the largeLayout and showAllGroups booleans; Resources.getBoolean
     * throws NotFoundException otherwise, which fails construction. The groups list is kept by
     * reference and is later changed in place by this adapter.
     */
    public CheckableExpandableAdapter2(Context context
            , ArrayList<OptionItem> groups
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
        // appContext is the same object as context. getGroupView reads its colours, strings and
        // booleans through appContext, while the child rows use context.
        appContext = context;
        this.groups = groups;
        // From here baseSize holds the width and groupSpacing the height. Each size below is a
        // fraction of one of the two, truncated toward zero by the int cast.
        baseSize = widthScreen;
        groupSpacing = heightScreen;
        // Sizes are fractions of the screen. With width 1080, dividerSize is (int) 93.31 = 93 and
        // textSize is 54. With height 1920, checkSize is 23 and overlayDim is 28. The checkbox and
        // the counter icons are dividerSize square.
        dividerSize = (int) (baseSize * 0.0864);
        // The chained assignment also sets iconSize, which groupIconSize and childIconSize then
        // copy. In getChildView the level arrows take half of iconWidth, 46 pixels for width 1080,
        // and the non-round checkbox takes boxWidth minus 15, which is 78.
        iconSize = iconWidth = iconHeight = boxWidth = boxHeight = dividerSize;
        checkSize = (int) (groupSpacing * 0.012);
        textSize = (int) (baseSize * 0.05);
        // The cast truncates rather than rounds. With width 1080 the product is 39.96, which gives
        // 39.
        paddingBig = (int) (baseSize * 0.037);
        overlayDim = (int) (groupSpacing * 0.0149);
        groupIconSize = iconSize;
        // With width 1080 the product 1.512 truncates to 1. Any width below 715 gives 0, because
        // 714 times 0.0014 is about 0.9996.
        strokeWidth = (int) (baseSize * 0.0014);
        childIconSize = groupIconSize;
        checkStates = new HashMap<>();
        groupOptions = new HashMap<>();
        this.isCheckable = isCheckable;
        this.isGroup = isGroup;
        this.hasDivider = hasDivider;
        // Both lookups read resources and throw if the booleans are missing, so the context passed
        // in must carry them.
        largeLayout = context.getResources().getBoolean(R.bool.largeLayout);
        showAll = context.getResources().getBoolean(R.bool.showAllGroups);
        selectedMap = new HashMap<>();
        filteredGroups = new ArrayList<>();
        itemDetails = new ArrayList<>();
        selectedKeys = new ArrayList<>();
        this.scaleA = scaleA;
        this.scaleB = scaleB;
        this.hasHeader = hasHeader;
        this.hasFooter = hasFooter;
    }

    /**
     * Sends an analytics-style event through a static method found by reflection. The method
     * receives the activity, the constant 3, the action and the label. A null event becomes
     * clicked and a null title becomes label. context must be an Activity, or the cast throws
     * ClassCastException, which is rethrown unchecked.
     */
    public void logEvent(String event, String title)
    {
        try {
            // This cast runs before any lookup, so a non-Activity context fails here even when
            // event and title are valid.
            Activity activity = (Activity) context;
            String action = event == null ? "clicked" : event;
            try {
                String label = title == null ? "label" : title;
                // The event logger is looked up and called by reflection
                ((Class<?>) ClassResolver.resolve(45, (char) 0, 4))
                        .getMethod("RemoteActionCompatParcelizer", Activity.class, int.class, String.class,
                        String.class).invoke(null, activity, 3, action, label);
            } catch (Throwable e) {
                // Method.invoke wraps an exception thrown by the target in
                // InvocationTargetException. Rethrowing getCause surfaces the target's own
                // exception instead of the wrapper. Lookup failures such as NoSuchMethodException
                // have no cause and are rethrown as they are. The same unwrap pattern follows
                // every reflective call in this class.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable t) {
            // rethrow lets any Throwable, checked or not, leave a method that declares no
            // exceptions, with its type and stack trace unchanged.
            throw rethrow(t);
        }
    }

    /**
     * Handles a tap on a child checkbox. If the option has modifiers and the row's cached tag says
     * it is not checked yet, the adapter opens BasketOptionsActivity so the modifiers can be
     * picked, and the box stays unticked. Otherwise it toggles the check through toggleChecking.
     * The view's tag must be a Boolean, as set at the end of getChildView's checkbox branch; a
     * missing tag makes the unboxing throw NullPointerException.
     */
    final void onChildClicked(View view, CheckBox checkbox, int groupPosition, int childPosition, boolean isChecked) {
        // The event is logged first. If logEvent throws, for example when context is not an
        // Activity, the click is not handled at all.
        logEvent(context.getResources().getString(R.string.optionClickEvent), checkbox.getText().toString());
        if(getOption(groupPosition, childPosition).getModifiers() != null &&
                !getOption(groupPosition, childPosition).getModifiers().isEmpty()) {
            // The tag holds the checkbox state at bind time. false means the user is picking this
            // option now, so the modifier screen opens.
            if (!(Boolean) view.getTag()) {
                // Reads the activity's state value, text and extra and writes each straight back
                // through its save method, before the new screen starts. The value is saved as a
                // string by prefixing an empty string.
                if (context instanceof ComboItemActivity) {
                    ComboItemActivity activity = (ComboItemActivity) context;
                    int value = activity.getStateValue();
                    String text = activity.getStateText();
                    String extra = activity.getStateExtra();
                    activity.saveStateValue("" + value);
                    activity.saveStateText(text);
                    activity.saveStateExtra(extra);
                }

                // isChecked here carries the caller's multi-selection flag, which is singleSelect
                // from getChildView. When it is false (a pick-one group or a max of 1), the
                // previously checked sibling is cleared before the modifier screen opens.
                if(!isChecked) {
                    deselectOthers(groupPosition, childPosition);
                }
                // updateSelections is called while the extras are built. It rewrites every
                // option's value from checkStates and forces this option to true, so
                // OptionsGroupFullList describes the selection as if this option were already
                // chosen. That write stays in the options after the screen opens.
                Intent intent = new Intent(context, BasketOptionsActivity.class);
                intent.putExtra("OptionsGroup", Analytics.getInstance().serialize
                        (getOption(groupPosition, childPosition).getModifiers()));
                intent.putExtra("OptionsGroupPosition", groupPosition);
                intent.putExtra("OptionsGroupChildPosition", childPosition);
                intent.putExtra("OptionsGroupFullList", Analytics.getInstance().serialize
                        (updateSelections(groupPosition, childPosition)));
                intent.putExtra("MenuName", getOption(groupPosition, childPosition).getName());
                intent.putExtra("isMultiSelectionEnable", isChecked);
                intent.putExtra("SelectedGroupID", getGroupAt(groupPosition).getId());
                intent.putExtra("SelectedChildID", getOption(groupPosition, childPosition).getId());
                // Edit mode is read from two static flags on MenuActivity. Either one being true
                // marks the request as an edit.
                intent.putExtra("is_edit_item", MenuActivity.editMode || MenuActivity.cartEditMode);
                intent.putExtra("is_buy_now_enabled", true);

                // The activity starts the screen with request code 1, so the chosen modifiers come
                // back through its onActivityResult. For any other context type the intent is
                // built but not started.
                if (context instanceof ComboItemActivity) {
                    intent.putExtra("Store", ((ComboItemActivity)context).getStore());
                    ((ComboItemActivity)context).startActivityForResult(intent, 1);
                }
                // The box is unticked right after the screen starts, so the option does not show
                // as chosen until a later result or rebind sets it.
                checkbox.setChecked(false);
            } else {
                // A row that was already checked when bound toggles in place, then notifies the
                // activity. The cast throws ClassCastException when context is not a
                // ComboItemActivity.
                toggleChecking(groupPosition, childPosition, (Boolean) view.getTag(), isChecked);
                ((ComboItemActivity) context).onChildSelected(groupPosition, childPosition);
            }
        } else {
            // Options without modifiers only toggle. The row tag goes in as the third argument and
            // the caller's multi-selection flag as simpleToggle. With true, only this child's flag
            // flips. With false, this child is checked and its siblings are cleared.
            toggleChecking(groupPosition, childPosition, (Boolean) view.getTag(), isChecked);
        }
    }

    /**
     * Rebuilds checkStates from the remembered choices in two passes. The first pass replays every
     * remembered true choice that has dependent groups, so those groups are inserted. The second
     * pass builds a fresh array for each group in the possibly longer list, from selectedMap or,
     * failing that, from the option's own selected value. It also stores each group's chosen names
     * and refreshes the view.
     */
    public void refreshSelection() {
        // Cleared first because applySelection shifts keys and stores new arrays while it runs.
        // Arrays left over from old positions would otherwise be shifted along with them.
        checkStates.clear();
        // The first pass walks a copy because applySelection may insert into groups during the
        // loop. The index i passed on is the position in that copy.
        List<OptionItem> tempList = new ArrayList<>(groups);
        for (int i = 0; i < tempList.size(); i++) {
            OptionItem group = tempList.get(i);
            List<FoodItem> lstOpt = group.getOptions();
            for (int k = 0; k < lstOpt.size(); k++) {
                // The entry is replayed only when it is remembered as true and at least one
                // conditional group depends on this option. findGroups takes the option name first
                // and the group name second.
                if (selectedMap.containsKey(group.getName() + lstOpt.get(k).getName())
                        && selectedMap.get(group.getName() + lstOpt.get(k).getName())
                        && !findGroups(lstOpt.get(k).getName(), group.getName()).isEmpty()) {
                    applySelection(i, lstOpt.get(k).getName(), true, group.getName());
                }
            }
        }
        // The second pass reads the live list, which now includes any groups inserted above. It
        // replaces every array that the first pass stored.
        for (int i = 0; i < groups.size(); i++) {
            OptionItem group = groups.get(i);
            List<FoodItem> lstOpt = group.getOptions();
            // Groups with a null or empty option list get no array here; getChildView creates one
            // when a row of that group is bound.
            if (lstOpt != null && !lstOpt.isEmpty()) {
                boolean[] arraySelected = new boolean[lstOpt.size()];
                Arrays.fill(arraySelected, false);
                checkStates.put(i, arraySelected);
                List<String> lstOptSelected = new ArrayList<>();
                for (int k = 0; k < lstOpt.size(); k++) {
                    // A remembered choice wins over the option's own selected value, and this
                    // holds for a remembered false as well.
                    if (selectedMap.containsKey(group.getName() + lstOpt.get(k).getName())) {
                        if (selectedMap.get(group.getName() + lstOpt.get(k).getName())) {
                            arraySelected[k] = true;
                            lstOptSelected.add(lstOpt.get(k).getName());
                        } else {
                            arraySelected[k] = false;
                        }
                    } else {
                        // Options missing from selectedMap take their flag from getSelectedValue
                        // through Boolean.parseBoolean, so only the text true in any letter case
                        // counts; null or any other text gives false. A true value also calls
                        // applySelection, which can insert groups after position i. This loop then
                        // reaches those groups and gives them arrays too.
                        arraySelected[k] = Boolean.parseBoolean(lstOpt.get(k).getSelectedValue());
                        if (Boolean.parseBoolean(lstOpt.get(k).getSelectedValue()))
                            applySelection(i, lstOpt.get(k).getName(), Boolean.parseBoolean(lstOpt.get(k).getSelectedValue()), group.getName());
                    }
                }
                // Only names confirmed through selectedMap are joined. Options checked through
                // their own selected value are not included. For example, remembered Mild and Hot
                // give Mild,Hot with no space.
                group.setSelectedChildren(TextUtils.join(",",lstOptSelected));
            }
        }
        notifyDataSetChanged();
    }

    /**
     * The list is kept by reference, so later changes by the caller affect what findGroups
     * returns.
     */
    public void setFilteredGroups(List<OptionItem> groups) {
        this.filteredGroups = groups;
    }

    @Override
    public int getGroupCount() {
        return this.groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Throws NullPointerException when the group's option list is null, and
        // IndexOutOfBoundsException for a position outside groups.
        return groups.get(groupPosition).getOptions().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return getGroupAt(groupPosition);
    }

    public OptionItem getGroupAt(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return getOption(groupPosition, childPosition);
    }

    public FoodItem getOption(int groupPosition, int childPosition) {
        return groups.get(groupPosition).getOptions().get(childPosition);
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        super.registerDataSetObserver(observer);
    }

    /**
     * Returns the groups in filteredGroups that depend on a given option. A group qualifies when
     * any entry in any of its condition lists has key equal to name and value equal to option,
     * compared case-sensitively. For example, a group whose conditions include key Size, value
     * Large is returned for findGroups("Large", "Size"). The result follows the order of
     * filteredGroups and is a new list that is empty when nothing matches.
     */
    private List<OptionItem> findGroups(String option, String name) {
        List<OptionItem> lstFiltered = new ArrayList<>();
        for (OptionItem group : filteredGroups) {
            boolean found = false;
            for (List<OptionEntry> lstGrp : group.getOptionConditions()) {
                for (OptionEntry opt : lstGrp) {
                    if (opt.getKey().equals(name) && opt.getValue().equals(option)) {
                        found = true;
                        // This break leaves only the inner loop. The outer loop over condition
                        // lists keeps running, which changes nothing once found is true.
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
        // The loop iterates a copy so that the puts into checkStates do not disturb it. count is
        // the number of entries visited so far. The entry visited at count pos, and each entry
        // after it, is stored again under its key plus one. Nothing is removed, so an entry whose
        // key is not overwritten keeps its old array.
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
        // Same traversal as shiftKeysUp. The entry visited at count pos, and each one after it, is
        // stored again under its key minus one, and the highest key keeps its old array unless
        // something overwrites it.
        for (Map.Entry<Integer, boolean[]> entry : new HashMap<>(checkStates).entrySet()) {
            if (count == pos || shift) {
                checkStates.put(entry.getKey() - 1, entry.getValue());
                shift = true;
            }
            count++;
        }
    }

    /**
     * Removes the conditional groups that depend on any option in lstOption, dropping each removed
     * group's checkStates entry and shifting the entries above it down. groupPosition goes up once
     * per option. The first dependent of an option is removed at that index and any further
     * dependent at the index after it. Groups not currently shown are skipped. The view is
     * refreshed once at the end, even when nothing was removed.
     */
    final void removeGroups(int groupPosition, List<FoodItem> lstOption, OptionItem group) {
        for (FoodItem option : lstOption) {
            boolean first = true;
            // Example: with the parent at 2 and two options, the first option's dependents are
            // removed at key 3 and the second option's at key 4, or 5 for any dependent after its
            // first.
            groupPosition++;
            List<OptionItem> lstGroups = findGroups(option.getName(), group.getName());
            if (!lstGroups.isEmpty()) {
                for (int i = 0; i < lstGroups.size(); i++) {
                    OptionItem grp = lstGroups.get(i);
                    int topIndex = first ? groupPosition : groupPosition + 1;
                    // A dependent that is not in the list is skipped, but first still becomes
                    // false. The next dependent therefore uses topIndex plus one.
                    if (groups.contains(grp)) {
                        checkStates.remove(topIndex);
                        shiftKeysDown(topIndex);
                        groups.remove(grp);
                    }
                    first = false;
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Updates the groups that depend on an option that has just been selected or cleared. It does
     * nothing, not even a refresh, when findGroups finds no dependents. In showAll mode all groups
     * stay listed, and only their checked flags, option values, selectedKeys entries and
     * checkStates entries change. Otherwise dependents are inserted right after groupPosition on
     * selection and removed on clearing, with checkStates keys shifted to match.
     */
    void applySelection(int groupPosition, String menuName, boolean selectState, String groupName) {
        List<OptionItem> group = findGroups(menuName, groupName);
        if (!group.isEmpty()) {
            // Compares every listed group with every dependent by name. A listed group that is not
            // a dependent may be unchecked, while a match applies the select or clear action and
            // ends the inner loop for that listed group.
            if (showAll) {
                for (int k = 0; k < groups.size(); k++) {
                    OptionItem currentSelectedGroup = groups.get(k);
                    for (int i = 0; i < group.size(); i++) {
                        OptionItem topGroup = group.get(i);
                        // A listed group that is not this dependent is unchecked and loses its
                        // checkStates entry unless it is in ComboItemActivity.pinnedGroups or one
                        // of its condition key:value pairs is already in selectedKeys. When
                        // pinnedGroups is null, nothing is unchecked. This check repeats once for
                        // each dependent that does not match by name.
                        if (!currentSelectedGroup.getName().equals(topGroup.getName())) {
                            if (ComboItemActivity.pinnedGroups != null && !ComboItemActivity.pinnedGroups.contains(currentSelectedGroup.getName())) {
                                boolean found = false;
                                for(List<OptionEntry> list : currentSelectedGroup.getOptionConditions()) {
                                    for(OptionEntry option : list) {
                                        if (selectedKeys.contains(option.getKey() + ":" + option.getValue())) {
                                            found = true;
                                            break;
                                        }
                                    }
                                }
                                if (!found) {
                                    groups.get(k).setChecked(false);
                                    checkStates.remove(k);
                                }
                            }
                        } else if (selectState) {
                            groups.get(k).setChecked(true);
                            boolean[] arraySelected = new boolean[topGroup.getOptions().size()];
                            for (int j = 0; j < topGroup.getOptions().size(); j++) {
                                group.get(i).getOptions().get(j).getSelectedValue();
                                arraySelected[j] = group.get(i).getOptions().get(j).isChecked();
                            }
                            checkStates.put(k, arraySelected);
                            break;
                        } else {
                            groups.get(k).setChecked(false);
                            for (int i1 = 0; i1 < topGroup.getOptions().size(); i1++) {
                                groups.get(k).getOptions().get(i1).setSelectedValue(group.get(i).getOptions().get(i1).isChecked() + "");
                                if (selectedKeys.contains(topGroup.getName()
                                        + ":" + group.get(i).getOptions().get(i1).getName())) {
                                    selectedKeys.remove(topGroup.getName() + ":" + group.get(i).getOptions().get(i1).getName());
                                }
                            }
                            checkStates.remove(k);
                            break;
                        }
                    }
                }
            } else {
                // Example: with the parent at 3 and two dependents, the position becomes 4. The
                // first dependent uses index 4 and the second uses 5.
                boolean first = true;
                groupPosition++;
                for (int i = 0; i < group.size(); i++) {
                    OptionItem grp = group.get(i);
                    int topIndex = first ? groupPosition : groupPosition + 1;
                    if (selectState) {
                        // List.add accepts an index equal to the size, so a position just past the
                        // end still inserts there. Only a larger index falls back to appending.
                        if (groups.size() >= topIndex) {
                            groups.add(topIndex, grp);
                        } else {
                            groups.add(grp);
                        }
                        // A dependent with null or empty options gets a zero-length array, so any
                        // child row read against it would fail, but such a group has no rows.
                        boolean[] arraySelected = new boolean[grp.getOptions() != null && !grp.getOptions().isEmpty() ? grp.getOptions().size() : 0];
                        Arrays.fill(arraySelected, false);
                        // Existing arrays from topIndex upward are shifted first, then the new
                        // group's all-false array is stored at topIndex. The inserted group
                        // therefore starts with nothing checked.
                        shiftKeysUp(topIndex);
                        checkStates.put(topIndex, arraySelected);
                    } else {
                        // The entry is removed before the shift, and groups.remove(grp) removes
                        // the first element equal to grp, wherever it sits in the list.
                        checkStates.remove(topIndex);
                        shiftKeysDown(topIndex);
                        groups.remove(grp);
                    }
                    first = false;
                }
            }
            notifyDataSetChanged();
        }
    }

    // ---- from CheckableExpandableAdapter2.2.java

    double weightStart, weightEnd;
    private Context appContext;
    /**
     * A scratch list that joinSelected appends to without clearing. getGroupView clears it at the
     * end of each show-tick bind, after the summary has been built, so the next group's summary
     * does not include this group's names.
     */
    List<String> selectedValues = new ArrayList<String>();

    private int marginHorizontal, marginVertical;


    /**
     * The remembered size choice. getGroupView fills it from the summary of the group named Size,
     * joinSelected filters option sizes against it, and getGroupView matches group size conditions
     * against it. Comparisons ignore case.
     */
    String filterValue;

    public interface onScreenVisible {
        void onVisible();
    }

    /**
     * Binds a group header. It inflates option_group_item when the view is not recycled, styles
     * the title through reflective write helpers, then, when the show_tick resource is true, shows
     * the chosen children under the title and sets the arrow image for collapsed or expanded. It
     * also captures the Size group's choice into filterValue and decides whether qtyselect_view
     * shows, from the size conditions and from selectedKeys. Every failure, checked ones included,
     * is rethrown unchecked.
     */
    @Override
    public View getGroupView(int groupPos, boolean isExpanded, View convertView, ViewGroup parent) {
        try {
            OptionItem group = getGroupAt(groupPos);
            group.getName();
            group.getOptionConditions();

            if (convertView == null) {
                LayoutInflater inflate = (LayoutInflater) parent.getContext().getSystemService(
                        Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflate.inflate(R.layout.option_group_item, parent,
                        false);
            }
            // These ids must exist in option_group_item; a missing one makes the later
            // layout-param calls throw NullPointerException.
            View catOption = convertView.findViewById(R.id.cat_option);
            TextView itemName = (TextView) convertView.findViewById(R.id.item_name);
            TextView itemNameSelect = (TextView) convertView.findViewById(R.id.item_name_select);
            ImageView drop_arrow = (ImageView) convertView.findViewById(R.id.drop_arrow);

            RelativeLayout qtyselect_view = (RelativeLayout) convertView.findViewById(R.id.qtyselect_view);
            RelativeLayout.LayoutParams imageLayoutParams = (RelativeLayout.LayoutParams) qtyselect_view
                    .getLayoutParams();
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
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The colour and text are set after the reflective call, so they replace any colour or
            // text that call put on the view.
            itemNameSelect.setTextColor(appContext.getResources().getColor(R.color.group_title));
            itemNameSelect.setText(group.getName());

            String groupName = group.getName();
            String groupHint = appContext.getResources().getString(R.string.group_hint);
            // The name and the group_hint string go to another reflective write with the flag
            // true. The same helper signature, view, two strings and a flag, is used for every
            // header label below.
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
            v1.setMargins(0 * marginHorizontal, 0 * marginVertical, 0 * marginHorizontal,
                    0 * marginVertical);
            itemNameSelect.setLayoutParams(v1);

            RelativeLayout.LayoutParams v2 = (RelativeLayout.LayoutParams) itemName.getLayoutParams();
            v2.setMargins(0, marginVertical / 2, 0, marginVertical / 2);
            itemName.setLayoutParams(v2);

            RelativeLayout.LayoutParams v3 = (RelativeLayout.LayoutParams) drop_arrow.getLayoutParams();
            // The arrow has a fixed size of 60 by 60 pixels with an 8 pixel top margin. Unlike
            // most sizes in this adapter, it is not derived from the screen.
            v3.setMargins(0 * marginHorizontal, 8, 0 * marginHorizontal, 0 * marginVertical);
            v3.width = 60;
            v3.height = 60;
            drop_arrow.setLayoutParams(v3);

            TextView itemplus_minus = itemNameSelect;
            ImageView itemnameup_drop = drop_arrow;
            boolean showTick = appContext.getResources().getBoolean(
                    R.bool.show_tick);
            // Without show_tick, the header gets only the styling above and is returned without a
            // summary or quantity area.
            if (showTick) {
                // Guards joinSelected, which indexes groups by groupPos.
                if (groups.isEmpty()) {
                    return convertView;
                }
                // Builds the summary of chosen children; see joinSelected for which options count
                // for each group type. The result also carries any names still left in
                // selectedValues.
                String itemValue = joinSelected(groups, groupPos);
                // An empty summary hides both summary views here, but the collapsed branch below
                // makes them visible again.
                if (itemValue.length() == 0) {
                    itemName.setVisibility(View.GONE);
                    catOption.setVisibility(View.GONE);
                }
                // refreshSelection runs once, on the first bind, and only when showAll is false.
                if (!showAll && !isLoaded) {
                    isLoaded = true;
                    refreshSelection();
                }
                // Collapsed header: shows the summary, or the group's default selection when
                // nothing is chosen. The title gets a label: a required or optional prompt when
                // the text is still empty, otherwise the group name and the chosen values.
                if (!isExpanded) {
                    itemName.setVisibility(View.VISIBLE);
                    catOption.setVisibility(View.VISIBLE);

                    itemnameup_drop.setImageResource(R.drawable.ic_group_collapsed);
                    if (TextUtils.isEmpty(itemValue)) {
                        itemValue = group.getDefaultSelection();

                    }
                    itemName.setText(itemValue);
                    // The test reads the text just set, so a default selection counts as a choice
                    // and suppresses the prompt.
                    if (TextUtils.isEmpty(itemName.getText().toString())) {
                        // The label is option_prefix, a space, the group name, a space and
                        // option_required_suffix, with option_optional_suffix used instead for
                        // optional groups. It is passed with an empty second string and the flag
                        // false.
                        if (group.isMandatory()) {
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
                    group.setSelectedText(null);

                    itemnameup_drop.setImageResource(R.drawable.ic_group_expanded);
                }

                // Only a group named exactly Size updates filterValue. When filterValue is empty
                // it takes this summary, which may itself be empty. Once it holds a value, a new
                // non-empty summary does not replace it; only an empty summary resets it to the
                // default selection.
                boolean isSizeGroup = group.getName().equals("Size");
                if (isSizeGroup) {
                    if (TextUtils.isEmpty(filterValue)) {
                        filterValue = itemValue;
                    } else {
                        if (TextUtils.isEmpty(itemValue)) {
                            filterValue = group.getDefaultSelection();
                        }
                    }
                }
                boolean shouldShowMain=true;

                // Visibility set in this block is replaced by the unconditional GONE that follows.
                // What carries forward is shouldShowMain, which ends false when filterValue
                // matches none of the group's size conditions, ignoring case. For example,
                // conditions Small and Medium with filterValue medium keep it true, and with Large
                // they make it false.
                if (!isExpanded && !TextUtils.isEmpty(filterValue)) {
                    if (null != group.getSizeConditions() && group.getSizeConditions().size() > 0) {
                        for (int i = 0; i < group.getSizeConditions().size(); i++) {
                            if (filterValue.equalsIgnoreCase(group.getSizeConditions().get(i))) {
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
                qtyselect_view.setVisibility(View.GONE);
                // A group with an upgrade shows its quantity area only while shouldShowMain holds.
                // If it has conditions, one of its key:value pairs must also be in selectedKeys,
                // and a group with no matching pair is also marked unchecked. A group without
                // conditions shows the area whenever shouldShowMain holds.
                if(group.hasUpgrade()
                        && shouldShowMain){
                    if (null != group.getOptionConditions() && !group.getOptionConditions().isEmpty()) {
                        boolean showGroup = false;
                        for(List<OptionEntry> choices: group.getOptionConditions()) {
                            for (OptionEntry choice : choices) {

                                if (selectedKeys.contains(choice.getKey()+":"+choice.getValue())) {
                                    qtyselect_view.setVisibility(View.VISIBLE);
                                    showGroup = true;
                                    break;
                                }
                            }
                        }
                        if (!showGroup) {
                            groups.get(groupPos).setChecked(false);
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

                // Runs after every use of the summary in this bind. Moving it before
                // joinSelected's result is used would drop names, and removing it would let names
                // pile up across groups.
                selectedValues.clear();

            }
            return convertView;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds the comma-and-space summary of a group's chosen options, by group type.
     * pizzaCustomisation counts options with a non-empty value. quantityEnabled counts named
     * options with a quantity above 0. Any other type counts options whose selected value is true
     * and whose size is empty or equals filterValue. Names are appended to the shared
     * selectedValues, so leftover names from a previous call appear too. For example, chosen
     * Cheese and Olives give Cheese, Olives; an empty groups list gives an empty string.
     */
    private String joinSelected(List<OptionItem> groups, int pos) {
        if (groups.size() > 0) {
            if(groups.get(pos).getType().equalsIgnoreCase("pizzaCustomisation")){
                for (int i = 0; i < groups.get(pos).getOptions()
                        .size(); i++) {

                    // getValue is compared with equalsIgnoreCase, so an option with a null value
                    // throws NullPointerException here.
                    if (!groups.get(pos).getOptions().get(i)
                            .getValue().equalsIgnoreCase("")) {

                        selectedValues.add(groups.get(pos).getOptions()
                                .get(i).getName());
                    }
                }
                return TextUtils.join(", ", selectedValues);
            }else
            if(groups.get(pos).getType().equalsIgnoreCase("quantityEnabled")){
                for (int i = 0; i < groups.get(pos).getOptions()
                        .size(); i++) {

                    if (groups.get(pos).getOptions().get(i)
                            .getName() != null &&
                            !groups.get(pos).getOptions().get(i)
                                    .getName().equalsIgnoreCase("")&&
                            groups.get(pos).getOptions().get(i)
                                    .getQuantity()>0) {

                        selectedValues.add(groups.get(pos).getOptions()
                                .get(i).getName());
                    }
                }
                return TextUtils.join(", ", selectedValues);
            } else{
                // This branch reads this.groups instead of the parameter. Both are the same list
                // when called from getGroupView.
                for (int i = 0; i < this.groups.get(pos).getOptions()
                        .size(); i++) {

                    // A null selected value throws NullPointerException; any letter case of true
                    // counts.
                    if (this.groups.get(pos).getOptions().get(i)
                            .getSelectedValue().equalsIgnoreCase("true")) {
                        String size = this.groups.get(pos).getOptions()
                                .get(i).getSize();
                        // A sized option counts only when its size equals filterValue, ignoring
                        // case. With filterValue Large, an option sized large counts and one sized
                        // Small does not, while an option with no size always counts.
                        if(TextUtils.isEmpty(size) || size.equalsIgnoreCase(filterValue)){
                            selectedValues.add(this.groups.get(pos).getOptions()
                                    .get(i).getName());
                        }
                    }
                }
                return TextUtils.join(", ", selectedValues);
            }
        } else {
            return "";
        }

    }


    // ---- from CheckableExpandableAdapter2.3.java



    public interface Callback {
        void onChanged();
    }

    private Callback callback;
    private boolean isSingle;
    private boolean hasDecor;
    private boolean showBadge;
    private boolean showExtraText;
    private boolean disabled;
    private int iconWidth;
    private int iconHeight;
    private int rowMargin;
    private int columnMargin;
    private String firstType;
    private String secondType;
    private int selectedIndex;
    /**
     * Holds the level text view of the most recently bound plain row. The arrow listeners pass
     * this field, not their own row's view, to moveLevel, so the text that changes is in whichever
     * row was bound last.
     */
    private TextView selectedValueView;
    /**
     * The level list of the group bound last. getChildView refills it for each row whose group has
     * levels, and moveLevel reads it on an arrow click, so a click steps through the list from the
     * most recent bind.
     */
    private List<SettingRecord> checkItems = new ArrayList<>();
    private int padding;
    private int defaultPadding;
    private int horizontalMargin;
    private int verticalMargin;
    private int boxWidth;
    private int boxHeight;
    private int topOffset;
    List<String> labels = new ArrayList<>();
    /**
     * When false, the accessibility click path neither stores the checked state on the food, nor
     * updates selectedMap, nor recomputes the price area's visibility.
     */
    boolean saveOnChange;
    /**
     * The running total changed by the half/whole icons, the normal/double toggle and the quantity
     * counters in child rows. Each change is broadcast locally right away.
     */
    double credit;
    /**
     * radioMode and checkboxMode choose which credit helper runs and which broadcast extras are
     * sent. radioMode is tested first, so when both are true only its branch runs, and when
     * neither is true the row clicks change no credit.
     */
    boolean radioMode;
    boolean checkboxMode;
    /**
     * Child rows whose food has a key are shown only when that key equals lastKey, ignoring case.
     * The accessibility click path sets it to empty when a Size option is clicked.
     */
    String lastKey;
    int itemCount;
    /**
     * Sent as optionCreditValue with every checkbox-mode and credit-mode broadcast.
     */
    double optionCredit;

    // Helper classes are resolved reflectively through ClassResolver from encoded indices.
    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // Binds one child row. A food whose key does not match lastKey is returned hidden, with no
        // listeners. pizzaCustomisation groups get a first-half, whole and second-half picker and
        // a normal/double toggle that change credit. Other groups get name, price, level stepper
        // and either a quantity counter, when the group uses quantities, or a checkbox backed by
        // checkStates. The checkbox path ends by caching the checked state in the row's tag, which
        // onChildClicked reads.
        try {
            // Most listeners call getOption(group, child) again when they fire, so they act on
            // whatever item sits at those positions at click time. Some reads use the captured
            // food instead.
            final OptionItem option = getGroupAt(groupPosition);
            final FoodItem food = getOption(groupPosition, childPosition);
            // Passed as the flag argument of the reflective write calls in this method and not
            // changed, so those calls receive false.
            Boolean announce = false;
            final View rowView;
            // A recycled row keeps the visibility, backgrounds, tags and listeners it got for its
            // previous item. The code below sets what each branch uses again, and any view a
            // branch leaves alone shows the old item's state.
            if (convertView == null) {
                rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.option_child_item,
                        parent, false);
            } else {
                rowView = convertView;
            }
            ElevatedView rlColor = (ElevatedView) rowView.findViewById(R.id.rl_color);
            final ElevatedView rlMain = (ElevatedView) rowView.findViewById(R.id.rl_main);
            final ElevatedView llMinusAddMain = (ElevatedView) rowView.findViewById(R.id.ll_minus_add_main);
            RelativeLayout rlCounter = (RelativeLayout) rowView.findViewById(R.id.rl_counter);
            LinearLayout checkMain = (LinearLayout) rowView.findViewById(R.id.check_main);
            View vBack = rowView.findViewById(R.id.v_back);
            View vMain = rowView.findViewById(R.id.v_main);
            LinearLayout llBadgeMain = (LinearLayout) rowView.findViewById(R.id.ll_badge_main);
            // Example: with lastKey Large, a food keyed large is shown, and a food keyed Small is
            // hidden and returned at once, before any text or listener is set. A food with no key
            // is always shown at this point.
            if (!TextUtils.isEmpty(food.getKey())) {
                if (TextUtils.isEmpty(food.getKey()) || (!food.getKey().equalsIgnoreCase(lastKey))) {
                    rlColor.setVisibility(View.GONE);
                    vBack.setVisibility(View.GONE);
                    return rowView;
                } else {
                    rlColor.setVisibility(View.VISIBLE);
                    vBack.setVisibility(View.VISIBLE);
                }
            } else {
                rlColor.setVisibility(View.VISIBLE);
                vBack.setVisibility(View.VISIBLE);
            }
            // Pizza-style rows hide the plain colored row and its back view and show the counter
            // area with the half and whole icons. The type test ignores case.
            if (option.getType().equalsIgnoreCase("pizzaCustomisation")) {
                rlColor.setVisibility(View.GONE);
                rlCounter.setVisibility(View.VISIBLE);
                vBack.setVisibility(View.GONE);
                vMain.setVisibility(View.VISIBLE);
                TextView tvProductg = rowView.findViewById(R.id.tv_pizza_product);
                TextView tvPrice = rowView.findViewById(R.id.tv_pizza_price);
                TextView tvMeal = rowView.findViewById(R.id.tv_pizza_meal);
                TextView tvType = rowView.findViewById(R.id.tv_pizza_type);
                final TextView tvPriceg = rowView.findViewById(R.id.tv_normal);
                final TextView tvPriceCuts = rowView.findViewById(R.id.tv_double);
                ImageView tvMinusCount = rowView.findViewById(R.id.iv_first_half);
                ImageView tvPlusCount = rowView.findViewById(R.id.iv_whole);
                ImageView tvCountmulti = rowView.findViewById(R.id.iv_second_half);
                LinearLayout priceCuts = rowView.findViewById(R.id.ll_price_cuts);

                final ElevatedView.LayoutParams layoutParams = (ElevatedView.LayoutParams) rlCounter.getLayoutParams();
                layoutParams.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
                rlCounter.setLayoutParams(layoutParams);
                final LinearLayout.LayoutParams layoutParams8 = (LinearLayout.LayoutParams) tvPriceg.getLayoutParams();
                layoutParams8.setMargins(0, 0, horizontalMargin, 0);
                tvPriceg.setLayoutParams(layoutParams8);
                tvPriceg.setPadding(2 * horizontalMargin, verticalMargin / 2, 2 * horizontalMargin, verticalMargin / 2);
                tvPriceCuts.setPadding(2 * horizontalMargin, verticalMargin / 2, 2 * horizontalMargin, verticalMargin / 2);
                final LinearLayout.LayoutParams paramsPriceCut = (LinearLayout.LayoutParams) tvPlusCount.getLayoutParams();
                paramsPriceCut.setMargins(horizontalMargin, 0, horizontalMargin, 0);
                tvPlusCount.setLayoutParams(paramsPriceCut);
                final RelativeLayout.LayoutParams paramsPriceDiv = (RelativeLayout.LayoutParams) priceCuts.getLayoutParams();
                paramsPriceDiv.setMargins(0, verticalMargin, 0, 0);
                priceCuts.setLayoutParams(paramsPriceDiv);
                final ElevatedView.LayoutParams paramsMain = (ElevatedView.LayoutParams) vMain.getLayoutParams();
                paramsMain.setMargins(horizontalMargin, topOffset, horizontalMargin, 0);
                vMain.setLayoutParams(paramsMain);

                String labelDescription;
                long uptimeMillis = SystemClock.uptimeMillis();
                int classIndex = 42 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                char classKey = (char) View.getDefaultSize(0, 0);
                float maxVolume = AudioTrack.getMaxVolume();
                // A static field of one resolved class supplies a value that is passed, with the
                // context and the four text views, to a reflective write. The text set afterwards
                // replaces any text that call put on these views.
                Object fontName = ((Class) ClassResolver.resolve(classIndex, classKey,
                        5 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1))).getField("read").get(null);
                View[] views = {tvProductg, tvPrice, tvType, tvMeal};
                try {
                    Object[] args = new Object[3];
                    args[2] = views;
                    args[1] = fontName;
                    args[0] = context;
                    ((Class) ClassResolver.resolve(-16777175 - Color.rgb(0, 0, 0), (char) View.MeasureSpec.getSize(0),
                            MotionEvent.axisFromString("") + 5))
                            .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                tvProductg.setText(food.getName());
                // A price of exactly 0.0 hides the price view. Otherwise it reads +$ , then the
                // helper's formatting of the price, then two spaces.
                if (food.getPrice() != 0.0) {
                    tvPrice.setVisibility(View.VISIBLE);
                    StringBuilder builder = new StringBuilder().append("+$ ");
                    double price = food.getPrice();
                    String formatted;
                    try {
                        Object[] args = {price};
                        formatted = (String) ((Class) ClassResolver.resolve(TextUtils.lastIndexOf("", '0', 0) + 42,
                                (char) ExpandableListView.getPackedPositionType(0L),
                                TextUtils.lastIndexOf("", '0', 0) + 5)).getMethod("write", double.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    tvPrice.setText(builder.append(formatted).append("  ").toString());
                } else {
                    tvPrice.setVisibility(View.GONE);
                }
                // The extra line needs showExtraText and at least one of range start and end. When
                // both are present they are joined with the food's separator, so 300, - and 500
                // give 300-500, and the result is fed to extra_info_format; with one present it is
                // fed alone. If that string's format rejects a string argument, the raw resource
                // text is used instead.
                if (showExtraText && (!TextUtils.isEmpty(food.getRangeStart()) || !TextUtils.isEmpty(food.getRangeEnd()))) {
                    tvMeal.setVisibility(View.VISIBLE);
                    String leftValue = food.getRangeStart();
                    String rightValue = food.getRangeEnd();
                    String line = leftValue + food.getSeparator() + rightValue;
                    if (leftValue != null && leftValue.length() > 0 && rightValue != null && rightValue.length() > 0) {
                        try {
                            labelDescription = context.getResources().getString(R.string.extra_info_format, line);
                        } catch (IllegalFormatConversionException e) {
                            labelDescription = context.getResources().getString(R.string.extra_info_format);
                        }
                    } else if (leftValue != null && leftValue.length() > 0) {
                        try {
                            labelDescription = context.getResources().getString(R.string.extra_info_format, leftValue);
                        } catch (IllegalFormatConversionException e) {
                            labelDescription = context.getResources().getString(R.string.extra_info_format);
                        }
                    } else if (rightValue != null && rightValue.length() > 0) {
                        try {
                            labelDescription = context.getResources().getString(R.string.extra_info_format, rightValue);
                        } catch (IllegalFormatConversionException e) {
                            labelDescription = context.getResources().getString(R.string.extra_info_format);
                        }
                    } else {
                        labelDescription = "";
                    }
                    tvMeal.setText(labelDescription);
                } else {
                    tvMeal.setVisibility(View.GONE);
                }

                // Unavailable foods show the type label.
                if (food.getAvailability().isAvailable()) {
                    tvType.setVisibility(View.GONE);
                } else {
                    tvType.setVisibility(View.VISIBLE);
                }
                // resolveSides sets leftKey and rightKey for this group, and they are copied into
                // the shared firstType and secondType fields. The listeners below read those
                // fields when clicked, so binding a row of another group changes what an earlier
                // row's icons compare against.
                resolveSides(option);
                firstType = leftKey;
                secondType = rightKey;
                // The size type, compared ignoring case, decides which of the three icons shows
                // selected. Every match, whole included, marks the food half-selected and shows
                // the price toggle when the group has sub-options. No match clears half-selection,
                // records doubleUnChecked and hides the toggle.
                if (getOption(groupPosition, childPosition).getSizeType().equalsIgnoreCase(firstType)) {
                    tvMinusCount.setBackgroundResource(R.drawable.half_first_selected);
                    tvPlusCount.setBackgroundResource(R.drawable.whole_unselected);
                    tvCountmulti.setBackgroundResource(R.drawable.half_second_unselected);
                    getOption(groupPosition, childPosition).setHalfSelected(true);
                    if (option.hasSubOptions()) {
                        priceCuts.setVisibility(View.VISIBLE);
                    }
                } else if (getOption(groupPosition, childPosition).getSizeType().equalsIgnoreCase("whole")) {
                    tvMinusCount.setBackgroundResource(R.drawable.half_first_unselected);
                    tvPlusCount.setBackgroundResource(R.drawable.whole_selected);
                    tvCountmulti.setBackgroundResource(R.drawable.half_second_unselected);
                    getOption(groupPosition, childPosition).setHalfSelected(true);
                    if (option.hasSubOptions()) {
                        priceCuts.setVisibility(View.VISIBLE);
                    }
                } else if (getOption(groupPosition, childPosition).getSizeType().equalsIgnoreCase(secondType)) {
                    tvMinusCount.setBackgroundResource(R.drawable.half_first_unselected);
                    tvPlusCount.setBackgroundResource(R.drawable.whole_unselected);
                    tvCountmulti.setBackgroundResource(R.drawable.half_second_selected);
                    getOption(groupPosition, childPosition).setHalfSelected(true);
                    if (option.hasSubOptions()) {
                        priceCuts.setVisibility(View.VISIBLE);
                    }
                } else {
                    tvMinusCount.setBackgroundResource(R.drawable.half_first_unselected);
                    tvPlusCount.setBackgroundResource(R.drawable.whole_unselected);
                    tvCountmulti.setBackgroundResource(R.drawable.half_second_unselected);
                    getOption(groupPosition, childPosition).setHalfSelected(false);
                    getOption(groupPosition, childPosition).setDoubleState("doubleUnChecked");
                    priceCuts.setVisibility(View.GONE);
                }

                // The mode decides which toggle button is highlighted and records the matching
                // double state. The highlighted button is disabled, so only the other one can be
                // tapped.
                if (getOption(groupPosition, childPosition).getMode().equalsIgnoreCase("double")) {
                    tvPriceCuts.setTextColor(context.getResources().getColor(R.color.toggle_selected_text));
                    tvPriceCuts.setBackgroundResource(R.drawable.toggle_selected);
                    tvPriceg.setTextColor(context.getResources().getColor(R.color.toggle_unselected_text));
                    tvPriceg.setBackgroundResource(R.drawable.toggle_unselected);
                    tvPriceg.setEnabled(true);
                    tvPriceCuts.setEnabled(false);
                    getOption(groupPosition, childPosition).setDoubleState("doubleChecked");
                } else {
                    tvPriceg.setTextColor(context.getResources().getColor(R.color.toggle_selected_text));
                    tvPriceg.setBackgroundResource(R.drawable.toggle_selected);
                    tvPriceCuts.setTextColor(context.getResources().getColor(R.color.toggle_unselected_text));
                    tvPriceCuts.setBackgroundResource(R.drawable.toggle_unselected);
                    tvPriceg.setEnabled(false);
                    tvPriceCuts.setEnabled(true);
                    getOption(groupPosition, childPosition).setDoubleState("doubleUnChecked");
                }

                // First-half icon. Tapping it while the food is already first-half clears the size
                // type, resets the mode to normal, unchecks the food and recomputes credit.
                // Tapping it otherwise sets the first-half type and, for an unchecked food,
                // recomputes credit with its price. Each recomputation is broadcast, and the list
                // is rebound at the end.
                tvMinusCount.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            if (getOption(groupPosition, childPosition).getSizeType().equalsIgnoreCase(firstType)) {
                                getOption(groupPosition, childPosition).setSizeType("");
                                getOption(groupPosition, childPosition).setMode("normal");
                                getOption(groupPosition, childPosition).setChecked("false");

                                if (radioMode) {
                                    // In double state the helper receives twice the price. With
                                    // price 1.5 it gets the current credit and 3.0 and returns the
                                    // new credit.
                                    if (getOption(groupPosition, childPosition).getDoubleState() != null && getOption(groupPosition, childPosition).getDoubleState().equalsIgnoreCase("doubleChecked")) {
                                        double price = getOption(groupPosition, childPosition).getPrice();
                                        double current = credit;
                                        double doubled = price + price;
                                        double result;
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = doubled;
                                            args[0] = current;
                                            int classIndex = TextUtils.getTrimmedLength("") + 41;
                                            char classKey = (char) (ViewConfiguration.getTouchSlop() >> 8);
                                            long uptimeMillis = SystemClock.uptimeMillis();
                                            result = (Double) ((Class) ClassResolver.resolve(classIndex, classKey,
                                                    5 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
                                                    .getMethod("RemoteActionCompatParcelizer", double.class,
                                                    double.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        credit = result;
                                        // Sent on the local custom-message action with the new
                                        // credit under value. Radio-mode updates tag booleanValue
                                        // as allOptionCreditBoolean, while checkbox-mode updates
                                        // use allCreditBoolean and also send optionCreditValue, so
                                        // receivers tell the two apart by that extra.
                                        Intent intent = new Intent("custom-message");
                                        intent.putExtra("value", credit);
                                        intent.putExtra("booleanValue", "allOptionCreditBoolean");
                                        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                                    } else {
                                        double price = getOption(groupPosition, childPosition).getPrice();
                                        double current = credit;
                                        double result;
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = price;
                                            args[0] = current;
                                            int classIndex = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 41;
                                            char classKey = (char) (ViewConfiguration.getTouchSlop() >> 8);
                                            float length = PointF.length(0.0F, 0.0F);
                                            result = (Double) ((Class) ClassResolver.resolve(classIndex, classKey,
                                                    (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 4))
                                                    .getMethod("RemoteActionCompatParcelizer", double.class,
                                                    double.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        credit = result;
                                        Intent intent = new Intent("custom-message");
                                        intent.putExtra("value", credit);
                                        intent.putExtra("booleanValue", "allOptionCreditBoolean");
                                        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                                    }
                                } else if (checkboxMode) {
                                    if (getOption(groupPosition, childPosition).getDoubleState() != null && getOption(groupPosition, childPosition).getDoubleState().equalsIgnoreCase("doubleChecked")) {
                                        double price = getOption(groupPosition, childPosition).getPrice();
                                        double current = credit;
                                        double doubled = price + price;
                                        double result;
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = doubled;
                                            args[0] = current;
                                            result = (Double) ((Class) ClassResolver.resolve((Process.myPid() >> 22) + 41,
                                                    (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                                    3 - MotionEvent.axisFromString("")))
                                                    .getMethod("read", double.class, double.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        credit = result;
                                        Intent intent = new Intent("custom-message");
                                        intent.putExtra("value", credit);
                                        intent.putExtra("optionCreditValue", optionCredit);
                                        intent.putExtra("booleanValue", "allCreditBoolean");
                                        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                                    } else {
                                        double price = getOption(groupPosition, childPosition).getPrice();
                                        double current = credit;
                                        double result;
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = price;
                                            args[0] = current;
                                            result = (Double) ((Class) ClassResolver.resolve(41 - (ViewConfiguration.getTapTimeout() >> 16),
                                                    (char) (-1 - ImageFormat.getBitsPerPixel(0)),
                                                    3 - TextUtils.indexOf("", '0', 0, 0)))
                                                    .getMethod("read", double.class, double.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        credit = result;
                                        Intent intent = new Intent("custom-message");
                                        intent.putExtra("value", credit);
                                        intent.putExtra("optionCreditValue", optionCredit);
                                        intent.putExtra("booleanValue", "allCreditBoolean");
                                        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                                    }
                                }
                            } else {
                                // Choosing the first half changes credit only when the food is not
                                // already checked. Switching halves on a checked food therefore
                                // leaves credit as it is.
                                getOption(groupPosition, childPosition).setSizeType(firstType);
                                if (radioMode) {
                                    if (!getOption(groupPosition, childPosition).isChecked()) {
                                        double price = getOption(groupPosition, childPosition).getPrice();
                                        double current = credit;
                                        double result;
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = price;
                                            args[0] = current;
                                            result = (Double) ((Class) ClassResolver.resolve(40 - TextUtils.lastIndexOf("", '0', 0, 0),
                                                    (char) KeyEvent.normalizeMetaState(0), 4 - Color.red(0)))
                                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                    double.class, double.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        credit = result;
                                        Intent intent = new Intent("custom-message");
                                        intent.putExtra("value", credit);
                                        intent.putExtra("booleanValue", "allOptionCreditBoolean");
                                        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                                    }
                                } else if (checkboxMode) {
                                    if (!getOption(groupPosition, childPosition).isChecked()) {
                                        double price = getOption(groupPosition, childPosition).getPrice();
                                        double current = credit;
                                        double result;
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = price;
                                            args[0] = current;
                                            result = (Double) ((Class) ClassResolver.resolve((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 41,
                                                    (char) KeyEvent.keyCodeFromString(""),
                                                    (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 4))
                                                    .getMethod("write", double.class, double.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        credit = result;
                                        Intent intent = new Intent("custom-message");
                                        intent.putExtra("value", credit);
                                        intent.putExtra("optionCreditValue", optionCredit);
                                        intent.putExtra("booleanValue", "allCreditBoolean");
                                        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                                    }
                                }
                            }
                            // Rebinding redraws the icons and the toggle from the new size type
                            // and mode.
                            notifyDataSetChanged();
                        } catch (Throwable thrown) {
                            throw rethrow(thrown);
                        }
                    }

                    private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });

                // Whole icon. It follows the same flow as the first-half icon with the size type
                // whole, clearing when whole is tapped again and otherwise setting whole and
                // charging an unchecked food.
                tvPlusCount.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            if (getOption(groupPosition, childPosition).getSizeType().equalsIgnoreCase("whole")) {
                                getOption(groupPosition, childPosition).setSizeType("");
                                getOption(groupPosition, childPosition).setMode("normal");
                                getOption(groupPosition, childPosition).setChecked("false");
                                if (radioMode) {
                                    if (getOption(groupPosition, childPosition).getDoubleState() != null && getOption(groupPosition, childPosition).getDoubleState().equalsIgnoreCase("doubleChecked")) {
                                        double price = getOption(groupPosition, childPosition).getPrice();
                                        double current = credit;
                                        double doubled = price + price;
                                        double result;
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = doubled;
                                            args[0] = current;
                                            result = (Double) ((Class) ClassResolver.resolve(Color.argb(0, 0, 0, 0) + 41,
                                                    (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                                                    MotionEvent.axisFromString("") + 5))
                                                    .getMethod("RemoteActionCompatParcelizer", double.class,
                                                    double.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        credit = result;
                                        Intent intent = new Intent("custom-message");
                                        intent.putExtra("value", credit);
                                        intent.putExtra("booleanValue", "allOptionCreditBoolean");
                                        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                                    } else {
                                        double price = getOption(groupPosition, childPosition).getPrice();
                                        double current = credit;
                                        double result;
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = price;
                                            args[0] = current;
                                            long elapsedRealtime = SystemClock.elapsedRealtime();
                                            result = (Double) ((Class) ClassResolver.resolve((elapsedRealtime
                                                    < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 40,
                                                    (char) KeyEvent.keyCodeFromString(""),
                                                    4 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                                    .getMethod("RemoteActionCompatParcelizer", double.class,
                                                    double.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        credit = result;
                                        Intent intent = new Intent("custom-message");
                                        intent.putExtra("value", credit);
                                        intent.putExtra("booleanValue", "allOptionCreditBoolean");
                                        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                                    }
                                } else if (checkboxMode) {
                                    if (getOption(groupPosition, childPosition).getDoubleState() != null && getOption(groupPosition, childPosition).getDoubleState().equalsIgnoreCase("doubleChecked")) {
                                        double price = getOption(groupPosition, childPosition).getPrice();
                                        double current = credit;
                                        double doubled = price + price;
                                        double result;
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = doubled;
                                            args[0] = current;
                                            result = (Double) ((Class) ClassResolver.resolve(40 - TextUtils.indexOf("", '0'),
                                                    (char) (-1 - TextUtils.lastIndexOf("", '0', 0)),
                                                    -16777212 - Color.rgb(0, 0, 0)))
                                                    .getMethod("read", double.class, double.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        credit = result;
                                        Intent intent = new Intent("custom-message");
                                        intent.putExtra("value", credit);
                                        intent.putExtra("optionCreditValue", optionCredit);
                                        intent.putExtra("booleanValue", "allCreditBoolean");
                                        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                                    } else {
                                        double price = getOption(groupPosition, childPosition).getPrice();
                                        double current = credit;
                                        double result;
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = price;
                                            args[0] = current;
                                            result = (Double) ((Class) ClassResolver.resolve(89 - AndroidCharacter.getMirror('0'),
                                                    (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)),
                                                    4 - View.getDefaultSize(0, 0)))
                                                    .getMethod("read", double.class, double.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        credit = result;
                                        Intent intent = new Intent("custom-message");
                                        intent.putExtra("value", credit);
                                        intent.putExtra("optionCreditValue", optionCredit);
                                        intent.putExtra("booleanValue", "allCreditBoolean");
                                        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                                    }
                                }
                            } else {
                                // Set before the checked test, so the size type changes even when
                                // credit does not.
                                getOption(groupPosition, childPosition).setSizeType("whole");
                                if (radioMode) {
                                    if (!getOption(groupPosition, childPosition).isChecked()) {
                                        double price = getOption(groupPosition, childPosition).getPrice();
                                        double current = credit;
                                        double result;
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = price;
                                            args[0] = current;
                                            int classIndex = 41 - View.MeasureSpec.getMode(0);
                                            char classKey = (char) ExpandableListView.getPackedPositionGroup(0L);
                                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                            result = (Double) ((Class) ClassResolver.resolve(classIndex, classKey,
                                                    4 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)))
                                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                    double.class, double.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        credit = result;
                                        Intent intent = new Intent("custom-message");
                                        intent.putExtra("value", credit);
                                        intent.putExtra("booleanValue", "allOptionCreditBoolean");
                                        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                                    }
                                } else if (checkboxMode) {
                                    if (!getOption(groupPosition, childPosition).isChecked()) {
                                        double price = getOption(groupPosition, childPosition).getPrice();
                                        double current = credit;
                                        double result;
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = price;
                                            args[0] = current;
                                            result = (Double) ((Class) ClassResolver.resolve(TextUtils.lastIndexOf("", '0') + 42,
                                                    (char) (Process.getThreadPriority(0) + 20 >> 6),
                                                    4 - Color.green(0))).getMethod("write", double.class, double.class)
                                                    .invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        credit = result;
                                        Intent intent = new Intent("custom-message");
                                        intent.putExtra("value", credit);
                                        intent.putExtra("optionCreditValue", optionCredit);
                                        intent.putExtra("booleanValue", "allCreditBoolean");
                                        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                                    }
                                }
                            }
                            notifyDataSetChanged();
                        } catch (Throwable thrown) {
                            throw rethrow(thrown);
                        }
                    }

                    private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });

                // Second-half icon. It follows the same flow, compared against secondType as it
                // stands when the click happens.
                tvCountmulti.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            if (getOption(groupPosition, childPosition).getSizeType().equalsIgnoreCase(secondType)) {
                                getOption(groupPosition, childPosition).setSizeType("");
                                getOption(groupPosition, childPosition).setMode("normal");
                                getOption(groupPosition, childPosition).setChecked("false");

                                if (radioMode) {
                                    if (getOption(groupPosition, childPosition).getDoubleState() != null && getOption(groupPosition, childPosition).getDoubleState().equalsIgnoreCase("doubleChecked")) {
                                        double price = getOption(groupPosition, childPosition).getPrice();
                                        double current = credit;
                                        double doubled = price + price;
                                        double result;
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = doubled;
                                            args[0] = current;
                                            int classIndex = TextUtils.getOffsetAfter("", 0) + 41;
                                            long threadTime = SystemClock.currentThreadTimeMillis();
                                            result = (Double) ((Class) ClassResolver.resolve(classIndex,
                                                    (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 1),
                                                    (Process.myTid() >> 22) + 4))
                                                    .getMethod("RemoteActionCompatParcelizer", double.class,
                                                    double.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        credit = result;
                                        Intent intent = new Intent("custom-message");
                                        intent.putExtra("value", credit);
                                        intent.putExtra("booleanValue", "allOptionCreditBoolean");
                                        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                                    } else {
                                        double price = getOption(groupPosition, childPosition).getPrice();
                                        double current = credit;
                                        double result;
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = price;
                                            args[0] = current;
                                            result = (Double) ((Class) ClassResolver.resolve(Drawable.resolveOpacity(0, 0) + 41,
                                                    (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1),
                                                    4 - ExpandableListView.getPackedPositionType(0L)))
                                                    .getMethod("RemoteActionCompatParcelizer", double.class,
                                                    double.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        credit = result;
                                        Intent intent = new Intent("custom-message");
                                        intent.putExtra("value", credit);
                                        intent.putExtra("booleanValue", "allOptionCreditBoolean");
                                        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                                    }
                                } else if (checkboxMode) {
                                    if (getOption(groupPosition, childPosition).getDoubleState() != null && getOption(groupPosition, childPosition).getDoubleState().equalsIgnoreCase("doubleChecked")) {
                                        double price = getOption(groupPosition, childPosition).getPrice();
                                        double current = credit;
                                        double doubled = price + price;
                                        double result;
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = doubled;
                                            args[0] = current;
                                            result = (Double) ((Class) ClassResolver.resolve(ExpandableListView.getPackedPositionChild(0L) + 42,
                                                    (char) (ViewConfiguration.getEdgeSlop() >> 16),
                                                    4 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                                                    .getMethod("read", double.class, double.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        credit = result;
                                        Intent intent = new Intent("custom-message");
                                        intent.putExtra("value", credit);
                                        intent.putExtra("optionCreditValue", optionCredit);
                                        intent.putExtra("booleanValue", "allCreditBoolean");
                                        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                                    } else {
                                        double price = getOption(groupPosition, childPosition).getPrice();
                                        double current = credit;
                                        double result;
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = price;
                                            args[0] = current;
                                            result = (Double) ((Class) ClassResolver.resolve(Color.blue(0) + 41,
                                                    (char) View.getDefaultSize(0, 0),
                                                    ExpandableListView.getPackedPositionGroup(0L) + 4))
                                                    .getMethod("read", double.class, double.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        credit = result;
                                        Intent intent = new Intent("custom-message");
                                        intent.putExtra("value", credit);
                                        intent.putExtra("optionCreditValue", optionCredit);
                                        intent.putExtra("booleanValue", "allCreditBoolean");
                                        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                                    }
                                }
                            } else {
                                getOption(groupPosition, childPosition).setSizeType(secondType);

                                if (radioMode) {
                                    if (!getOption(groupPosition, childPosition).isChecked()) {
                                        double price = getOption(groupPosition, childPosition).getPrice();
                                        double current = credit;
                                        double result;
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = price;
                                            args[0] = current;
                                            int classIndex = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 41;
                                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                            result = (Double) ((Class) ClassResolver.resolve(classIndex,
                                                    (char) ((zoomControlsTimeout < 0L ? -1
                                                    : zoomControlsTimeout == 0L ? 0 : 1) - 1),
                                                    (Process.myPid() >> 22) + 4))
                                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                    double.class, double.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        credit = result;
                                        Intent intent = new Intent("custom-message");
                                        intent.putExtra("value", credit);
                                        intent.putExtra("booleanValue", "allOptionCreditBoolean");
                                        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                                    }
                                } else if (checkboxMode) {
                                    if (!getOption(groupPosition, childPosition).isChecked()) {
                                        double price = getOption(groupPosition, childPosition).getPrice();
                                        double current = credit;
                                        double result;
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = price;
                                            args[0] = current;
                                            int classIndex = Color.blue(0) + 41;
                                            char classKey = (char) (TextUtils.indexOf("", '0') + 1);
                                            float minVolume = AudioTrack.getMinVolume();
                                            result = (Double) ((Class) ClassResolver.resolve(classIndex, classKey,
                                                    4 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                                                    .getMethod("write", double.class, double.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        credit = result;
                                        Intent intent = new Intent("custom-message");
                                        intent.putExtra("value", credit);
                                        intent.putExtra("optionCreditValue", optionCredit);
                                        intent.putExtra("booleanValue", "allCreditBoolean");
                                        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                                    }
                                }
                            }
                            notifyDataSetChanged();
                        } catch (Throwable thrown) {
                            throw rethrow(thrown);
                        }
                    }

                    private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });
                // Normal button. It switches the food to normal mode, highlights this button,
                // records doubleUnChecked and, for a checked food, recomputes credit with the
                // price. This button is then disabled and the double button enabled. The list is
                // not rebound, so the changes show only in this row's views until the next
                // refresh.
                tvPriceg.setOnClickListener(new View.OnClickListener() {
                    final int groupRef = groupPosition;

                    @Override
                    public void onClick(View v) {
                        try {
                            getOption(groupRef, childPosition).setMode("normal");
                            tvPriceg.setTextColor(context.getResources().getColor(R.color.toggle_selected_text));
                            tvPriceg.setBackgroundResource(R.drawable.toggle_selected);
                            tvPriceCuts.setTextColor(context.getResources().getColor(R.color.toggle_unselected_text));
                            tvPriceCuts.setBackgroundResource(R.drawable.toggle_unselected);
                            getOption(groupRef, childPosition).setDoubleState("doubleUnChecked");
                            if (radioMode) {
                                if (getOption(groupRef, childPosition).isChecked()) {
                                    double price = getOption(groupRef, childPosition).getPrice();
                                    double current = credit;
                                    double result;
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = price;
                                        args[0] = current;
                                        int classIndex = (ViewConfiguration.getTouchSlop() >> 8) + 41;
                                        char classKey = (char) Color.argb(0, 0, 0, 0);
                                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                        result = (Double) ((Class) ClassResolver.resolve(classIndex, classKey,
                                                5 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)))
                                                .getMethod("RemoteActionCompatParcelizer", double.class, double.class)
                                                .invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    credit = result;
                                    Intent intent = new Intent("custom-message");
                                    intent.putExtra("value", credit);
                                    intent.putExtra("booleanValue", "allOptionCreditBoolean");
                                    androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                                }
                            } else if (checkboxMode) {
                                if (getOption(groupRef, childPosition).isChecked()) {
                                    double price = getOption(groupRef, childPosition).getPrice();
                                    double current = credit;
                                    double result;
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = price;
                                        args[0] = current;
                                        int classIndex = 41 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                        result = (Double) ((Class) ClassResolver.resolve(classIndex,
                                                (char) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                                Drawable.resolveOpacity(0, 0) + 4))
                                                .getMethod("read", double.class, double.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    credit = result;
                                    Intent intent = new Intent("custom-message");
                                    intent.putExtra("value", credit);
                                    intent.putExtra("optionCreditValue", optionCredit);
                                    intent.putExtra("booleanValue", "allCreditBoolean");
                                    androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                                }
                            }
                            tvPriceg.setEnabled(false);
                            tvPriceCuts.setEnabled(true);
                        } catch (Throwable thrown) {
                            throw rethrow(thrown);
                        }
                    }

                    private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });
                // Double button. It mirrors the normal button: it sets mode double and
                // doubleChecked, recomputes credit for a checked food, then disables itself and
                // enables the normal button.
                tvPriceCuts.setOnClickListener(new View.OnClickListener() {
                    final int childRef = childPosition;

                    @Override
                    public void onClick(View v) {
                        try {
                            getOption(groupPosition, childRef).setMode("double");
                            tvPriceCuts.setTextColor(context.getResources().getColor(R.color.toggle_selected_text));
                            tvPriceCuts.setBackgroundResource(R.drawable.toggle_selected);
                            tvPriceg.setTextColor(context.getResources().getColor(R.color.toggle_unselected_text));
                            tvPriceg.setBackgroundResource(R.drawable.toggle_unselected);
                            getOption(groupPosition, childRef).setDoubleState("doubleChecked");
                            if (radioMode) {
                                if (getOption(groupPosition, childRef).isChecked()) {
                                    double price = getOption(groupPosition, childRef).getPrice();
                                    double current = credit;
                                    double result;
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = price;
                                        args[0] = current;
                                        result = (Double) ((Class) ClassResolver.resolve((KeyEvent.getMaxKeyCode() >> 16) + 41,
                                                (char) View.combineMeasuredStates(0, 0),
                                                TextUtils.getCapsMode("", 0, 0) + 4))
                                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                double.class, double.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    credit = result;
                                    Intent intent = new Intent("custom-message");
                                    intent.putExtra("value", credit);
                                    intent.putExtra("booleanValue", "allOptionCreditBoolean");
                                    androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                                }
                            } else if (checkboxMode) {
                                if (getOption(groupPosition, childRef).isChecked()) {
                                    double price = getOption(groupPosition, childRef).getPrice();
                                    double current = credit;
                                    double result;
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = price;
                                        args[0] = current;
                                        result = (Double) ((Class) ClassResolver.resolve((ViewConfiguration.getTapTimeout() >> 16) + 41,
                                                (char) TextUtils.getOffsetAfter("", 0),
                                                4 - (ViewConfiguration.getLongPressTimeout() >> 16)))
                                                .getMethod("write", double.class, double.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    credit = result;
                                    Intent intent = new Intent("custom-message");
                                    intent.putExtra("value", credit);
                                    intent.putExtra("optionCreditValue", optionCredit);
                                    intent.putExtra("booleanValue", "allCreditBoolean");
                                    androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                                }
                            }
                            tvPriceg.setEnabled(true);
                            tvPriceCuts.setEnabled(false);
                        } catch (Throwable thrown) {
                            throw rethrow(thrown);
                        }
                    }

                    private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });
            } else {
                // Plain rows show the colored row and its back view and hide the pizza counter
                // area and its background view.
                rlColor.setVisibility(View.VISIBLE);
                vBack.setVisibility(View.VISIBLE);
                rlCounter.setVisibility(View.GONE);
                vMain.setVisibility(View.GONE);
                TextView tvProductg = rowView.findViewById(R.id.tv_product);
                TextView tvPrice = rowView.findViewById(R.id.tv_price);
                TextView tvMeal = rowView.findViewById(R.id.tv_meal);
                TextView tvType = rowView.findViewById(R.id.tv_type);
                final CheckBox tvCount = rowView.findViewById(R.id.cb_select);
                final RelativeLayout priceDiv = rowView.findViewById(R.id.price_div);
                ImageView tvMinusCount = rowView.findViewById(R.id.iv_left);
                ImageView tvPlusCount = rowView.findViewById(R.id.iv_right);
                selectedValueView = rowView.findViewById(R.id.tv_selected_value);

                // The box is sized boxWidth by boxHeight, 93 by 93 for width 1080. Non-round
                // groups shrink it by 15 each way further down.
                final LinearLayout.LayoutParams layoutParamsCheck = (LinearLayout.LayoutParams) tvCount.getLayoutParams();
                layoutParamsCheck.width = boxWidth;
                layoutParamsCheck.height = boxHeight;
                tvCount.setLayoutParams(layoutParamsCheck);

                final ElevatedView.LayoutParams layoutParams1 = (ElevatedView.LayoutParams) rlColor.getLayoutParams();
                layoutParams1.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
                rlColor.setLayoutParams(layoutParams1);
                final ElevatedView.LayoutParams layoutParamsVBack = (ElevatedView.LayoutParams) vBack.getLayoutParams();
                layoutParamsVBack.setMargins(horizontalMargin, topOffset, horizontalMargin, 0);
                vBack.setLayoutParams(layoutParamsVBack);

                String labelDescription;
                Object fontName = ((Class) ClassResolver.resolve(40 - (byte) KeyEvent.getModifierMetaStateMask(),
                        (char) (ViewConfiguration.getTapTimeout() >> 16), 4 - (ViewConfiguration.getEdgeSlop() >> 16)))
                        .getField("read").get(null);
                View[] views = {tvProductg, tvPrice, tvType, tvMeal, selectedValueView};
                try {
                    Object[] args = new Object[3];
                    args[2] = views;
                    args[1] = fontName;
                    args[0] = context;
                    int classIndex = View.MeasureSpec.getSize(0) + 41;
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    ((Class) ClassResolver.resolve(classIndex,
                            (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1),
                            3 - Process.getGidForName("")))
                            .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                tvProductg.setText(food.getName());
                // The label joins the name, a space and the price as Java prints a double, so
                // Cheese at 1.5 gives Cheese 1.5. It goes with an empty second string to a
                // reflective write.
                String productDescription = food.getName() + " " + food.getPrice();
                try {
                    Object[] args = new Object[4];
                    args[3] = announce;
                    args[2] = "";
                    args[1] = productDescription;
                    args[0] = tvProductg;
                    ((Class) ClassResolver.resolve((Process.myTid() >> 22) + 45, (char) Color.red(0),
                            4 - Color.green(0)))
                            .getMethod("write", View.class, String.class, String.class, boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                ImageView tvMinusCountMulti = rowView.findViewById(R.id.iv_minus_count);
                final TextView tvCountMulti = rowView.findViewById(R.id.tv_count);
                ImageView tvPlusCountMulti = rowView.findViewById(R.id.iv_plus_count);

                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tvMinusCountMulti.getLayoutParams();
                layoutParams.setMargins(columnMargin, rowMargin, columnMargin, rowMargin);
                layoutParams.width = iconWidth;
                layoutParams.height = iconHeight;
                tvMinusCountMulti.setLayoutParams(layoutParams);

                layoutParams = (LinearLayout.LayoutParams) tvCountMulti.getLayoutParams();
                layoutParams.setMargins(0, rowMargin, columnMargin, rowMargin);
                tvCountMulti.setLayoutParams(layoutParams);

                layoutParams = (LinearLayout.LayoutParams) tvPlusCountMulti.getLayoutParams();
                layoutParams.setMargins(0, rowMargin, 0, rowMargin);
                layoutParams.width = iconWidth;
                layoutParams.height = iconHeight;
                tvPlusCountMulti.setLayoutParams(layoutParams);

                final ElevatedView.LayoutParams params = (ElevatedView.LayoutParams) priceDiv.getLayoutParams();
                params.height = iconHeight;
                params.setMargins(0, verticalMargin, 0, verticalMargin);
                priceDiv.setLayoutParams(params);

                final RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) tvMinusCount.getLayoutParams();
                // The level arrows are half the icon size each way, 46 by 46 pixels for width
                // 1080.
                params1.width = iconWidth / 2;
                params1.height = iconHeight / 2;
                params1.setMargins(this.horizontalMargin, this.verticalMargin, this.horizontalMargin, this.verticalMargin);
                tvMinusCount.setLayoutParams(params1);

                final RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) tvPlusCount.getLayoutParams();
                params2.width = iconWidth / 2;
                params2.height = iconHeight / 2;
                params2.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
                tvPlusCount.setLayoutParams(params2);

                // Groups with levels refill the shared checkItems list and show the food's current
                // level name. A food with a level index of 0 or more keeps it. Otherwise it takes
                // the first level marked selected, or 0 when none is, and stores that back so
                // later binds reuse it. For example, levels Light, Regular and Extra with Regular
                // selected give index 1 and show Regular.
                if (option.getOptionLevels() != null && option.getOptionLevels().getLevels() != null) {
                    checkItems.clear();
                    checkItems.addAll(option.getOptionLevels().getLevels());
                    if (checkItems != null && !checkItems.isEmpty()) {
                        int index;
                        if (food.getLevelIndex() > -1) {
                            index = food.getLevelIndex();
                        } else {
                            index = findLevelIndex(checkItems);
                            food.setLevelIndex(index > -1 ? index : 0);
                        }
                        selectedValueView.setText(checkItems.get(index > -1 ? index : 0).getName());
                    }
                }

                // Left arrow. It marks this option as the only selected option of its group, when
                // the group has levels, then steps the captured food's level down one. The text
                // changes in selectedValueView as it stands at click time.
                tvMinusCount.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CheckableExpandableAdapter2.this.selectOption(groupPosition, childPosition);
                        CheckableExpandableAdapter2 adapter = CheckableExpandableAdapter2.this;
                        adapter.moveLevel(adapter.selectedValueView, "Left", food);
                        notifyDataSetChanged();
                    }
                });

                // Right arrow. It works the same way, stepping the level up one, bounded by the
                // size of checkItems.
                tvPlusCount.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CheckableExpandableAdapter2.this.selectOption(groupPosition, childPosition);
                        CheckableExpandableAdapter2 adapter = CheckableExpandableAdapter2.this;
                        adapter.moveLevel(adapter.selectedValueView, "Right", food);
                        notifyDataSetChanged();
                    }
                });

                if (food.getPrice() != 0.0) {
                    tvPrice.setVisibility(View.VISIBLE);
                    StringBuilder builder = new StringBuilder().append("+$ ");
                    double price = food.getPrice();
                    String formatted;
                    try {
                        Object[] args = {price};
                        formatted = (String) ((Class) ClassResolver.resolve((ViewConfiguration.getKeyRepeatTimeout() >> 16)
                                + 41, (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 4)).getMethod("write", double.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    tvPrice.setText(builder.append(formatted).append("  ").toString());
                } else {
                    tvPrice.setVisibility(View.GONE);
                }
                if (showExtraText && (!TextUtils.isEmpty(food.getRangeStart()) || !TextUtils.isEmpty(food.getRangeEnd()))) {
                    tvMeal.setVisibility(View.VISIBLE);
                    String leftValue = food.getRangeStart();
                    String rightValue = food.getRangeEnd();
                    String line;
                    line = leftValue + food.getSeparator() + rightValue;
                    if (leftValue != null && leftValue.length() > 0 && rightValue != null && rightValue.length() > 0) {
                        try {
                            labelDescription = context.getResources().getString(R.string.extra_info_format, line);
                        } catch (IllegalFormatConversionException e) {
                            labelDescription = context.getResources().getString(R.string.extra_info_format);
                        }
                    } else if (leftValue != null && leftValue.length() > 0) {
                        try {
                            labelDescription = context.getResources().getString(R.string.extra_info_format, leftValue);
                        } catch (IllegalFormatConversionException e) {
                            labelDescription = context.getResources().getString(R.string.extra_info_format);
                        }
                    } else if (rightValue != null && rightValue.length() > 0) {
                        try {
                            labelDescription = context.getResources().getString(R.string.extra_info_format, rightValue);
                        } catch (IllegalFormatConversionException e) {
                            labelDescription = context.getResources().getString(R.string.extra_info_format);
                        }
                    } else {
                        labelDescription = "";
                    }

                    tvMeal.setText(labelDescription);
                } else {
                    tvMeal.setVisibility(View.GONE);
                }


                // Quantity groups show the counter badge and hide both the level area and the
                // checkbox. checkMain is made non-clickable. The count shown is the option's
                // count, or 0 when the count is 0 or less.
                if (option.isQuantities()) {
                    llBadgeMain.setVisibility(View.VISIBLE);
                    priceDiv.setVisibility(View.GONE);
                    checkMain.setClickable(false);
                    tvCount.setVisibility(View.GONE);
                    if (getOption(groupPosition, childPosition).getCount() > 0) {
                        tvCountMulti.setText(String.valueOf(getOption(groupPosition, childPosition).getCount()));
                    } else {
                        tvCountMulti.setText("0");
                    }
                    tvMinusCountMulti.setOnClickListener(new View.OnClickListener() {
                        final int groupRef = groupPosition;

                        @Override
                        public void onClick(View v) {
                            try {
                                // Minus works from the captured food's count. The result applies
                                // only when it is 0 or more, so at 0 a tap does nothing. Each
                                // applied tap also passes the option's price and the current
                                // credit to the mode's helper and broadcasts the new credit.
                                int count = food.getCount() - 1;
                                if (count >= 0) {
                                    tvCountMulti.setText(String.valueOf(count));
                                    getOption(groupRef, childPosition).setCount(count);
                                    if (food.getCount() >= 0) {
                                        if (radioMode) {
                                            double price = getOption(groupRef, childPosition).getPrice();
                                            double current = credit;
                                            double result;
                                            try {
                                                Object[] args = new Object[2];
                                                args[1] = price;
                                                args[0] = current;
                                                int classIndex = TextUtils.getOffsetAfter("", 0) + 41;
                                                long elapsedCpuTime = Process.getElapsedCpuTime();
                                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                                result = (Double) ((Class) ClassResolver.resolve(classIndex,
                                                        (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 3))
                                                        .getMethod("RemoteActionCompatParcelizer", double.class,
                                                        double.class).invoke(null, args);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            credit = result;
                                            Intent intent = new Intent("custom-message");
                                            intent.putExtra("value", credit);
                                            intent.putExtra("booleanValue", "allOptionCreditBoolean");
                                            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                                        } else if (checkboxMode) {
                                            double price = getOption(groupRef, childPosition).getPrice();
                                            double current = credit;
                                            double result;
                                            try {
                                                Object[] args = new Object[2];
                                                args[1] = price;
                                                args[0] = current;
                                                result = (Double) ((Class) ClassResolver.resolve(41 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                                        (char) Color.alpha(0), 4 - KeyEvent.getDeadChar(0, 0)))
                                                        .getMethod("read", double.class, double.class).invoke(null, args);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            credit = result;
                                            Intent intent = new Intent("custom-message");
                                            intent.putExtra("value", credit);
                                            intent.putExtra("optionCreditValue", optionCredit);
                                            intent.putExtra("booleanValue", "allCreditBoolean");
                                            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                                        }
                                    }
                                }
                            } catch (Throwable thrown) {
                                throw rethrow(thrown);
                            }
                        }

                        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                            throw (T) thrown;
                        }
                    });
                    tvPlusCountMulti.setOnClickListener(new View.OnClickListener() {
                        final CheckableExpandableAdapter2 adapter = CheckableExpandableAdapter2.this;

                        @Override
                        public void onClick(View v) {
                            try {
                                // Plus allows a tap while the current count is below the limit.
                                // The limit is the group's max parsed as an integer when max is
                                // set, otherwise the max_item_count resource. For example, with
                                // max 3 and count 2 the tap sets 3, and at 3 nothing happens. A
                                // group with a max never falls back to the resource, and a max
                                // that is not a number throws NumberFormatException.
                                int count = food.getCount() + 1;
                                if (option.getMax() != null) {
                                    if (count > 0 && food.getCount() < Integer.parseInt(option.getMax())) {
                                        tvCountMulti.setText(String.valueOf(count));
                                        adapter.getOption(groupPosition, childPosition).setCount(count);
                                        if (adapter.radioMode) {
                                            double price = adapter.getOption(groupPosition, childPosition).getPrice();
                                            double current = adapter.credit;
                                            double result;
                                            try {
                                                Object[] args = new Object[2];
                                                args[1] = price;
                                                args[0] = current;
                                                int classIndex = 41 - Color.alpha(0);
                                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                                float maxVolume = AudioTrack.getMaxVolume();
                                                result = (Double) ((Class) ClassResolver.resolve(classIndex,
                                                        (char) ((scrollFriction > 0.0F ? 1
                                                        : scrollFriction == 0.0F ? 0 : -1) - 1),
                                                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 3))
                                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                        double.class, double.class).invoke(null, args);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            adapter.credit = result;
                                            Intent intent = new Intent("custom-message");
                                            intent.putExtra("value", adapter.credit);
                                            intent.putExtra("booleanValue", "allOptionCreditBoolean");
                                            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(adapter.context).sendBroadcast(intent);
                                        } else if (adapter.checkboxMode) {
                                            double price = adapter.getOption(groupPosition, childPosition).getPrice();
                                            double current = adapter.credit;
                                            double result;
                                            try {
                                                Object[] args = new Object[2];
                                                args[1] = price;
                                                args[0] = current;
                                                float maxVolume = AudioTrack.getMaxVolume();
                                                result = (Double) ((Class) ClassResolver.resolve((maxVolume
                                                        > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 40,
                                                        (char) (TextUtils.indexOf("", '0', 0) + 1),
                                                        3 - TextUtils.indexOf("", '0', 0, 0)))
                                                        .getMethod("write", double.class, double.class)
                                                        .invoke(null, args);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            adapter.credit = result;
                                            Intent intent = new Intent("custom-message");
                                            intent.putExtra("value", adapter.credit);
                                            intent.putExtra("optionCreditValue", adapter.optionCredit);
                                            intent.putExtra("booleanValue", "allCreditBoolean");
                                            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(adapter.context).sendBroadcast(intent);
                                        }
                                    }
                                } else if (count > 0 && food.getCount()
                                        < adapter.context.getResources().getInteger(R.integer.max_item_count)) {
                                    tvCountMulti.setText(String.valueOf(count));
                                    adapter.getOption(groupPosition, childPosition).setCount(count);
                                    if (adapter.radioMode) {
                                        double price = adapter.getOption(groupPosition, childPosition).getPrice();
                                        double current = adapter.credit;
                                        double result;
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = price;
                                            args[0] = current;
                                            int classIndex = 41 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                            result = (Double) ((Class) ClassResolver.resolve(classIndex,
                                                    (char) ((zoomControlsTimeout < 0L ? -1
                                                    : zoomControlsTimeout == 0L ? 0 : 1) - 1),
                                                    MotionEvent.axisFromString("") + 5))
                                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                    double.class, double.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        adapter.credit = result;
                                        Intent intent = new Intent("custom-message");
                                        intent.putExtra("value", adapter.credit);
                                        intent.putExtra("booleanValue", "allOptionCreditBoolean");
                                        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(adapter.context).sendBroadcast(intent);
                                    } else if (adapter.checkboxMode) {
                                        double price = adapter.getOption(groupPosition, childPosition).getPrice();
                                        double current = adapter.credit;
                                        double result;
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = price;
                                            args[0] = current;
                                            result = (Double) ((Class) ClassResolver.resolve(TextUtils.indexOf("",
                                                    '0', 0, 0) + 42,
                                                    (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                                                    TextUtils.indexOf("", '0', 0, 0) + 5))
                                                    .getMethod("write", double.class, double.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        adapter.credit = result;
                                        Intent intent = new Intent("custom-message");
                                        intent.putExtra("value", adapter.credit);
                                        intent.putExtra("optionCreditValue", adapter.optionCredit);
                                        intent.putExtra("booleanValue", "allCreditBoolean");
                                        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(adapter.context).sendBroadcast(intent);
                                    }
                                }
                            } catch (Throwable thrown) {
                                throw rethrow(thrown);
                            }
                        }

                        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                            throw (T) thrown;
                        }
                    });
                } else {
                    // Checkbox rows. Availability and the hidden flag decide what is visible, and
                    // the group's array in checkStates decides whether the box is ticked.
                    final CheckBox checkBox = tvCount;
                    llBadgeMain.setVisibility(View.GONE);
                    checkBox.setVisibility(View.VISIBLE);

                    // Unavailable foods hide the checkbox and show the type label. Hidden foods
                    // hide the colored row and its back view.
                    boolean checkable = food.getAvailability().isAvailable();
                    tvType.setVisibility(checkable ? View.GONE : View.VISIBLE);
                    checkBox.setVisibility(checkable ? View.VISIBLE : View.GONE);

                    rlColor.setVisibility(food.isHidden() ? View.GONE : View.VISIBLE);
                    vBack.setVisibility(food.isHidden() ? View.GONE : View.VISIBLE);

                    // Non-round groups shrink the box by 15 pixels each way, to 78 by 78 for width
                    // 1080, with the small background. Round groups keep boxWidth by boxHeight
                    // with the default background.
                    if (!option.isRoundStyle()) {
                        final LinearLayout.LayoutParams layoutParams8 = (LinearLayout.LayoutParams) checkBox.getLayoutParams();
                        layoutParams8.width = boxWidth - 15;
                        layoutParams8.height = boxHeight - 15;
                        checkBox.setLayoutParams(layoutParams8);
                        checkBox.setBackground(context.getDrawable(R.drawable.checkbox_small));
                    } else {
                        checkBox.setBackground(context.getDrawable(R.drawable.checkbox_default));
                    }
                    // Available foods take their flag from the group's array, which is created
                    // here when missing.
                    if (checkable) {
                        if (checkStates.containsKey(groupPosition)) {
                            boolean[] childStates = checkStates.get(groupPosition);
                            getOption(groupPosition, childPosition).isDefaultSelected();
                            checkBox.getTag();
                            if (checkBox.getTag() != null) {
                                checkBox.getTag();
                            }
                            // With the auto_select resource on, a default-selected option in a
                            // group the user has not changed yet is forced checked, in the array,
                            // on the box and on the food, and the box's tag becomes true. This
                            // repeats on every bind until the group is marked user-modified.
                            boolean autoSelectBoolean = context.getResources().getBoolean(R.bool.auto_select);
                            if (autoSelectBoolean && getOption(groupPosition, childPosition).isDefaultSelected() && !option.isUserModified()) {
                                childStates[childPosition] = true;
                                checkBox.setChecked(true);
                                checkBox.setTag(Boolean.valueOf(true));
                                food.setChecked(String.valueOf(true));
                            } else {
                                // Otherwise the stored flag drives both the box and the food.
                                // selectedMap is updated only for keys already present, so no new
                                // entries are added here.
                                checkBox.setChecked(childStates[childPosition]);
                                food.setChecked(String.valueOf(childStates[childPosition]));
                                String key = option.getName() + food.getName();
                                if (selectedMap.containsKey(key)) {
                                    selectedMap.put(key, childStates[childPosition]);
                                }

                                if (checkBox.isChecked()) {
                                    // The label reads the name, desc_price, the price as Java
                                    // prints a double, desc_currency and then desc_checked or
                                    // desc_unchecked, separated by spaces. It goes to a reflective
                                    // write for rlMain with a single space as the second string.
                                    String foodDetails = food.getName() + " " + context.getResources().getString(R.string.desc_price) + " " + food.getPrice() + context.getResources().getString(R.string.desc_currency) + " " + context.getResources().getString(R.string.desc_checked);
                                    try {
                                        Object[] args = new Object[4];
                                        args[3] = announce;
                                        args[2] = " ";
                                        args[1] = foodDetails;
                                        args[0] = rlMain;
                                        int classIndex = 45 - TextUtils.getOffsetAfter("", 0);
                                        float scrollFriction = ViewConfiguration.getScrollFriction();
                                        float length = PointF.length(0.0F, 0.0F);
                                        ((Class) ClassResolver.resolve(classIndex,
                                                (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                                4 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)))
                                                .getMethod("write", View.class, String.class, String.class,
                                                boolean.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                } else {
                                    String foodDetails = food.getName() + " " + context.getResources().getString(R.string.desc_price) + " " + food.getPrice() + context.getResources().getString(R.string.desc_currency) + " " + context.getResources().getString(R.string.desc_unchecked);
                                    try {
                                        Object[] args = new Object[4];
                                        args[3] = announce;
                                        args[2] = " ";
                                        args[1] = foodDetails;
                                        args[0] = rlMain;
                                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                        float minVolume = AudioTrack.getMinVolume();
                                        ((Class) ClassResolver.resolve((zoomControlsTimeout < 0L ? -1
                                                : zoomControlsTimeout == 0L ? 0 : 1) + 44,
                                                (char) (1 - (globalActionKeyTimeout < 0L ? -1
                                                : globalActionKeyTimeout == 0L ? 0 : 1)),
                                                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 4))
                                                .getMethod("write", View.class, String.class, String.class,
                                                boolean.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                }
                            }
                        } else {
                            // The first bind of any row in this group creates an all-false array
                            // sized to the group's children. Rows bound later in the group share
                            // this array.
                            boolean[] boolArray = new boolean[getChildrenCount(groupPosition)];
                            checkStates.put(groupPosition, boolArray);
                            boolean autoSelectBoolean = context.getResources().getBoolean(R.bool.auto_select);
                            if (autoSelectBoolean && getOption(groupPosition, childPosition).isDefaultSelected() && !option.isUserModified()) {
                                boolArray[childPosition] = true;
                                checkBox.setChecked(true);
                                checkBox.setTag(Boolean.valueOf(true));
                                food.setChecked(String.valueOf(true));
                            } else {
                                checkBox.setChecked(boolArray[childPosition]);
                                food.setChecked(String.valueOf(boolArray[childPosition]));
                            }
                        }
                        // The level area shows only when showCheckBoxes is on, the group has
                        // levels and the box is checked.
                        updateLayoutVisibility(groupPosition, checkBox, priceDiv);

                        String maximumCountText = getGroupAt(groupPosition).getMax();
                        getGroupAt(groupPosition).getName();
                        getGroupAt(groupPosition).isPickOne();

                        // singleSelect is true for multi-selection groups, that is, groups that
                        // are not pick-one and whose max is absent, the text null, or a number
                        // other than 1. A pick-one group or a parsed max of exactly 1 gives false.
                        // For example, max 3 gives true and max 1 gives false. The value becomes
                        // onChildClicked's last argument and, from there, toggleChecking's
                        // simpleToggle.
                        boolean singleSelect;
                        if (!getGroupAt(groupPosition).isPickOne()) {
                            if (!TextUtils.isEmpty(maximumCountText) && !maximumCountText.equalsIgnoreCase("null")) {
                                int maximumCount;
                                try {
                                    Object[] args = {maximumCountText};
                                    maximumCount = (Integer) ((Class) ClassResolver.resolve((ViewConfiguration.getJumpTapTimeout()
                                            >> 16) + 41, (char) KeyEvent.keyCodeFromString(""),
                                            (Process.myPid() >> 22) + 4))
                                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", String.class)
                                            .invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                if (maximumCount == 1) {
                                    singleSelect = false;
                                } else {
                                    singleSelect = true;
                                }
                            } else {
                                singleSelect = true;
                            }
                        } else {
                            singleSelect = false;
                        }

                        if (checkBox.isChecked()) {
                            String foodDetails = food.getName() + " " + context.getResources().getString(R.string.desc_price) + " " + food.getPrice() + context.getResources().getString(R.string.desc_currency) + " " + context.getResources().getString(R.string.desc_checked);
                            try {
                                Object[] args = new Object[4];
                                args[3] = announce;
                                args[2] = " ";
                                args[1] = foodDetails;
                                args[0] = rlMain;
                                ((Class) ClassResolver.resolve(-16777171 - Color.rgb(0, 0, 0),
                                        (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                        4 - Color.argb(0, 0, 0, 0)))
                                        .getMethod("write", View.class, String.class, String.class, boolean.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else {
                            String foodDetails = food.getName() + " " + context.getResources().getString(R.string.desc_price) + " " + food.getPrice() + context.getResources().getString(R.string.desc_currency) + " " + context.getResources().getString(R.string.desc_unchecked);
                            try {
                                Object[] args = new Object[4];
                                args[3] = announce;
                                args[2] = " ";
                                args[1] = foodDetails;
                                args[0] = rlMain;
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                ((Class) ClassResolver.resolve(46
                                        - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                        (char) ExpandableListView.getPackedPositionGroup(0L),
                                        (ViewConfiguration.getKeyRepeatDelay() >> 16) + 4))
                                        .getMethod("write", View.class, String.class, String.class, boolean.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }

                        // This extra handler on the row is installed only while the system
                        // accessibility service is enabled. A row bound while it was off keeps any
                        // listener it had from an earlier bind.
                        if (((AccessibilityManager) context.getSystemService("accessibility")).isEnabled()) {
                            final boolean isSingleSelect = singleSelect;
                            rlMain.setOnClickListener(new View.OnClickListener() {
                                // These fields hold the food, row view, group position and price
                                // area as they were at bind time.
                                final FoodItem clickedFood;
                                final View row;
                                final int group;
                                final RelativeLayout clickedPriceDiv;

                                {
                                    clickedFood = food;
                                    this.row = rowView;
                                    group = groupPosition;
                                    clickedPriceDiv = priceDiv;
                                }

                                @Override
                                public void onClick(View v) {
                                    try {
                                        if (option.getName().equals("Size")) {
                                            lastKey = "";
                                        }
                                        // Marking the group as modified stops auto_select from
                                        // forcing default options on later binds.
                                        option.setUserModified(true);
                                        // The label reflects the box state before onChildClicked
                                        // runs, since the handler reads it first.
                                        if (checkBox.isChecked()) {
                                            String foodDetails = clickedFood.getName() + " " + context.getResources().getString(R.string.desc_price) + " " + clickedFood.getPrice() + context.getResources().getString(R.string.desc_currency) + " " + context.getResources().getString(R.string.desc_checked);
                                            try {
                                                Object[] args = new Object[4];
                                                args[3] = false;
                                                args[2] = " ";
                                                args[1] = foodDetails;
                                                args[0] = rlMain;
                                                int classIndex = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 45;
                                                long threadTime = SystemClock.currentThreadTimeMillis();
                                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                                ((Class) ClassResolver.resolve(classIndex,
                                                        (char) ((threadTime < -1L ? -1
                                                        : threadTime == -1L ? 0 : 1) - 1),
                                                        5 - (elapsedRealtimeNanos < 0L ? -1
                                                        : elapsedRealtimeNanos == 0L ? 0 : 1)))
                                                        .getMethod("write", View.class, String.class, String.class,
                                                        boolean.class).invoke(null, args);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                        } else {
                                            String foodDetails = clickedFood.getName() + " " + context.getResources().getString(R.string.desc_price) + " " + clickedFood.getPrice() + context.getResources().getString(R.string.desc_currency) + " " + context.getResources().getString(R.string.desc_unchecked);
                                            try {
                                                Object[] args = new Object[4];
                                                args[3] = false;
                                                args[2] = " ";
                                                args[1] = foodDetails;
                                                args[0] = rlMain;
                                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                                ((Class) ClassResolver.resolve(45 - (degrees > 0.0
                                                        ? 1 : degrees == 0.0 ? 0 : -1),
                                                        (char) (ViewConfiguration.getTapTimeout() >> 16),
                                                        TextUtils.getCapsMode("", 0, 0) + 4))
                                                        .getMethod("write", View.class, String.class, String.class,
                                                        boolean.class).invoke(null, args);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                        }

                                        // The row passed here carries the tag cached at bind time,
                                        // which decides whether the modifier screen opens.
                                        onChildClicked(this.row, checkBox, group, childPosition, isSingleSelect);

                                        // Posted so that it runs on a later turn of the main loop,
                                        // after this click handler returns. checkBox.isChecked is
                                        // read at that moment.
                                        checkBox.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                // For pick-one groups, the dependents of every
                                                // option in the group are removed first.
                                                // applySelection then adds back the clicked food's
                                                // dependents when its box is checked.
                                                if (!isSingleSelect) {
                                                    // Clear the other selected children of this group
                                                    removeGroups(group, option.getOptions(), option);
                                                }
                                                applySelection(group, clickedFood.getName(), checkBox.isChecked(), option.getName());
                                                // When saveOnChange is false, nothing is saved here
                                                // and selectedMap is not written.
                                                if (saveOnChange) {
                                                    clickedFood.setChecked(String.valueOf(checkBox.isChecked()));
                                                    // Only foods without a key are stored in
                                                    // selectedMap.
                                                    if (TextUtils.isEmpty(clickedFood.getKey())) {
                                                        selectedMap.put(option.getName() + clickedFood.getName(), checkBox.isChecked());
                                                        boolean[] boolArray = new boolean[getChildrenCount(group)];
                                                        boolArray[childPosition] = true;
                                                    }
                                                }
                                                if (saveOnChange) {
                                                    updateLayoutVisibility(group, checkBox, clickedPriceDiv);
                                                }
                                            }
                                        });
                                    } catch (Throwable thrown) {
                                        throw rethrow(thrown);
                                    }
                                }

                                private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                                    throw (T) thrown;
                                }
                            });
                        }

                        // Checkbox (State: Checked/Unchecked)
                        checkBox.setOnClickListener(new CheckableExpandableAdapter2$2(this, option, rowView, checkBox, groupPosition, childPosition, singleSelect, food, priceDiv));

                        // Tapping the price area only disables llMinusAddMain.
                        priceDiv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                llMinusAddMain.setEnabled(false);
                            }
                        });
                        checkMain.setOnClickListener(new CheckableExpandableAdapter2$3(this, option, rowView, checkBox, groupPosition, childPosition, singleSelect, food, priceDiv));
                    } else {
                        // An unavailable food replaces the whole group's array with a new
                        // all-false one, which discards any flags set by siblings bound earlier.
                        boolean[] boolArray = new boolean[getChildrenCount(groupPosition)];
                        checkStates.put(groupPosition, boolArray);
                    }
                    // Cache the checked state
                    rowView.setTag(Boolean.valueOf(checkBox.isChecked()));
                }
            }
            return rowView;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // ---- from CheckableExpandableAdapter2.4.java


    boolean isLoaded;
    double firstValue, secondValue;
    List<String> titles = new ArrayList<>();
    /**
     * resolveSides sets these, and getChildView copies them into firstType and secondType.
     */
    private String leftKey, rightKey;
    /**
     * findLevelIndex writes the position it finds here, and leaves the value unchanged when no
     * level is selected.
     */
    private int levelIndex;
    /**
     * Gate for updateLayoutVisibility. While it is false the price area keeps whatever visibility
     * it already had.
     */
    boolean showCheckBoxes;

    public interface Listener {
        void onAction();
    }

    // Marks only the option at selectedOption as selected within the given group.
    private List<OptionItem> selectOption(int indexGroup, int selectedOption) {
        // Only groups whose level list is non-empty are changed; other groups' options keep their
        // values. For example, with three options and selectedOption 1, the values become false,
        // true and false. The returned list is the live groups list itself.
        OptionItem group = getGroupAt(indexGroup);

        if (group.getOptionLevels() != null) {
            if (group.getOptionLevels().getLevels().size() > 0) {
                for (int i = 0; i < groups.get(indexGroup).getOptions().size(); i++) {
                    if (i == selectedOption) {
                        groups.get(indexGroup).getOptions().get(i).setSelectedValue("true");
                    } else {
                        groups.get(indexGroup).getOptions().get(i).setSelectedValue("false");
                    }
                }
            }
        }
        return groups;
    }

    // Steps the option's level one up ("Right") or down, once, when any option is selected.
    private void moveLevel(TextView textView, String tag,  FoodItem mOption) {
        // Scans every group for any option whose selected value is exactly true, case-sensitive.
        // The first hit steps mOption's level once and returns; the hit option itself is not
        // changed. Example: for levels Light, Regular, Extra at index 1, Right moves to 2 and
        // shows Extra, and another Right stays at 2 because 3 is not below the size, 3. Left stops
        // at 0. With no selected option anywhere, nothing moves.
        for (int i = 0; i < groups.size(); i++) {
            for (int j = 0; j < groups.get(i).getOptions().size(); j++) {
                if (groups.get(i).getOptions().get(j).getSelectedValue().equals("true")) {
                    if (tag.equals("Right")) {
                        int size = checkItems != null ? checkItems.size() : -1;
                        int position = mOption.getLevelIndex();
                        position ++;
                        if ((position) < size) {
                            mOption.setLevelIndex(position);
                            textView.setText(checkItems.get(position).getName());
                        }
                    } else {
                        int position = mOption.getLevelIndex();
                        position --;
                        if ((position) > -1) {
                            mOption.setLevelIndex(position);
                            textView.setText(checkItems.get(position).getName());
                        }
                    }
                    return;
                }
            }
        }
    }

    /**
     * position is a group position in groups. The level area is toggled only while showCheckBoxes
     * is true.
     */
    void updateLayoutVisibility(int position, CheckBox checkBox, RelativeLayout relativeLayout) {

        OptionItem group = getGroupAt(position);

        if (showCheckBoxes) {
            if (group.getOptionLevels() != null && group.getOptionLevels().getLevels().size() > 0 && checkBox.isChecked()) {
                relativeLayout.setVisibility(View.VISIBLE);
            } else {
                relativeLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Returns the position of the first level marked selected and records it in levelIndex. When
     * no level is selected, it returns -1 and leaves levelIndex unchanged.
     */
    private int findLevelIndex(List<SettingRecord> levels) {
        int result = 0;
        for (SettingRecord level : levels) {
            if (level.isSelected()) {
                levelIndex = result;
                return result;
            }
            result++;
        }

        return -1;
    }

    // Picks the child entries whose names contain "left" and "right" for the group.
    private void resolveSides(OptionItem group) {
        // When the group has no entry in groupOptions, the literal words left and right become the
        // first-half and second-half size types. Each entry is lowercased and tested against the
        // current keys, left first. Once leftKey has been replaced, later entries are matched
        // against that replacement, not against the word left. Example: entries Left Half and
        // Right Half set leftKey to Left Half and rightKey to Right Half.
        leftKey = "left";
        rightKey = "right";

        String key = group.getName();
        if (!TextUtils.isEmpty(key) && groupOptions.containsKey(key)) {
            List<String> list = groupOptions.get(group.getName());
            if (list != null) {
                for (String item : list) {
                    if (item.toLowerCase().contains(leftKey)) {
                        leftKey = item;
                    } else if (item.toLowerCase().contains(rightKey)) {
                        rightKey = item;
                    }
                }
            }
        }
    }

    // ---- from CheckableExpandableAdapter2.5.java

    
    private boolean singleChoice;
    /**
     * When true, toggleChecking removes cleared options' groupKey:optionId entries from
     * selectedKeys, and in simple-toggle mode it also adds checked ones.
     */
    boolean trackSelections;
    /**
     * The credit total kept by toggleChecking. It is separate from credit, which the child-row
     * listeners use, and it is broadcast after each change.
     */
    double runningTotal;
    /**
     * optionCreditEnabled is tested first, and creditEnabled matters only when it is false. With
     * both false, toggleChecking changes no credit.
     */
    boolean creditEnabled;
    boolean optionCreditEnabled;
    /**
     * The id of the last toggled option in the group keyed Size, stored only when
     * remember_size_selection is on.
     */
    String selectedSizeKey;
    
    // Checks or unchecks an option and updates the credit total. With simpleToggle the option's
    // state is flipped; otherwise the option is checked and the other options of its group are cleared.
    // The totals are computed by methods of a class that is loaded at runtime.
    public void toggleChecking(int groupPosition, int childPosition, boolean isChecked, boolean simpleToggle) {
        // Everything runs inside one try, so checked exceptions thrown by the reflective helpers
        // can be rethrown unchecked at the end.
        try {
            if (!simpleToggle) {
                // The group's array is changed in place. When the group has no array yet, this
                // path skips the whole loop and only the size memory and the refresh run.
                boolean[] checked = checkStates.get(groupPosition);
                final FoodItem option1 = getOption(groupPosition, childPosition);
                
                double specialCredis = 0;
                double normalCredis = 0;
                // Takes the first option whose normal credit is non-null and not the exact text
                // 0.00. Other zero spellings such as 0 are parsed and used. For example, credits
                // null, 0.00 and 2.50 give 2.5. A non-numeric credit throws NumberFormatException.
                // The special credit below is found the same way.
                for (int i = 0; i < groups.get(groupPosition).getOptions().size(); i++) {
                    
                    if(groups.get(groupPosition).getOptions().get(i).getNormalCredit() != null && !groups.get(groupPosition).getOptions().get(i).getNormalCredit().equalsIgnoreCase("0.00")) {
                        normalCredis = java.lang.Double.parseDouble(groups.get(groupPosition).getOptions().get(i).getNormalCredit());
                        break;
                    }
                }
                for (int k = 0; k < groups.get(groupPosition).getOptions().size(); k++) {
                    
                    if(groups.get(groupPosition).getOptions().get(k).getSpecialCredit() != null && !groups.get(groupPosition).getOptions().get(k).getSpecialCredit().equalsIgnoreCase("0.00")) {
                        specialCredis = java.lang.Double.parseDouble(groups.get(groupPosition).getOptions().get(k).getSpecialCredit());
                        break;
                    }
                }
                FoodItem uncheckedOption = null;
                
                if (checked != null) {
                    
                    // In one pass, the clicked index is set according to the rules below and every
                    // other index is cleared.
                    for (int i = 0; i < checked.length; i++) {
                        if (i == childPosition) {
                            // In single-choice groups the clicked option is checked only when it
                            // has no modifiers. An option with modifiers is left unchecked here,
                            // and no credit or status changes for it.
                            if (singleChoice) {
                                if (getOption(groupPosition, childPosition).getModifiers() != null && !getOption(groupPosition, childPosition).getModifiers().isEmpty()) {
                                    checked[i] = false;
                                    
                                } else {
                                    checked[i] = true;
                                    
                                }
                                
                            } else {
                                
                                // Free selection is on when the group has free selection or a
                                // free-selection count above 0. A count that is not a number
                                // throws NumberFormatException.
                                boolean teaActiveAll = getGroupAt(groupPosition).hasFreeSelection() || (!TextUtils.isEmpty(getGroupAt(groupPosition).getFreeSelectionCount()) && Integer.parseInt(getGroupAt(groupPosition).getFreeSelectionCount()) > 0);
                                
                                // Without free selection, an option marked unavailable (the text
                                // true in any case) stays unchecked with status unchecked;
                                // otherwise it is checked with status checked. With free
                                // selection, it is always checked.
                                if(!teaActiveAll) {
                                    if (getOption(groupPosition, childPosition).getUnavailable().equalsIgnoreCase("true")) {
                                        checked[i] = false;
                                        getOption(groupPosition, childPosition).setCheckStatus("unchecked");
                                    } else {
                                        checked[i] = true;
                                        getOption(groupPosition, childPosition).setCheckStatus("checked");
                                    }
                                }
                                else {
                                    checked[i] = true;
                                    getOption(groupPosition, childPosition).setCheckStatus("checked");
                                }
                                
                                
                                // The charged path, skipped for the group keyed Size. A checked
                                // option first applies the group's special credit and then its own
                                // price, and records the price as charged credit. An unchecked
                                // option applies its price through another helper and records
                                // 0.00. Each step broadcasts the new total.
                                if(!teaActiveAll) {
                                    if (!groups.get(groupPosition).getKey().equalsIgnoreCase("Size")) {
                                        
                                        if(getOption(groupPosition, childPosition).getCheckStatus().equalsIgnoreCase("checked")){
                                            
                                            // Option-credit mode and credit mode call helpers of
                                            // different names with the same arguments, running
                                            // total first. Their broadcasts differ in
                                            // booleanValue, and credit mode also sends
                                            // optionCreditValue.
                                            if (optionCreditEnabled) {
                                                double doubleValue;
                                                try {
                                                    doubleValue = (java.lang.Double) ((java.lang.Class<?>) ClassLoaderHelper.resolve(View.MeasureSpec.getSize(0) + 41, ((char) (TextUtils.indexOf("", '0', 0, 0) + 1)), 4 - (KeyEvent.getMaxKeyCode() >> 16))).getMethod("RemoteActionCompatParcelizer", double.class, double.class).invoke(null, runningTotal, specialCredis);
                                                } catch (Throwable e) {
                                                    Throwable cause = e.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw e;
                                                }
                                                runningTotal = doubleValue;
                                                
                                                // broadcast message to update totals
                                                Intent intent = new Intent("custom-message");
                                                intent.putExtra("value", runningTotal);
                                                intent.putExtra("booleanValue", "allOptionCreditBoolean");
                                                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                                                
                                            } else {
                                                if (creditEnabled == true) {
                                                    double doubleValue;
                                                    try {
                                                        doubleValue = (java.lang.Double) ((java.lang.Class<?>) ClassLoaderHelper.resolve(41 - View.MeasureSpec.getMode(0), ((char) KeyEvent.keyCodeFromString("")), View.MeasureSpec.makeMeasureSpec(0, 0) + 4)).getMethod("read", double.class, double.class).invoke(null, runningTotal, specialCredis);
                                                    } catch (Throwable e) {
                                                        Throwable cause = e.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw e;
                                                    }
                                                    runningTotal = doubleValue;
                                                    // broadcast message to update totals
                                                    Intent intent = new Intent("custom-message");
                                                    intent.putExtra("value", runningTotal);
                                                    intent.putExtra("optionCreditValue", optionCredit);
                                                    intent.putExtra("booleanValue", "allCreditBoolean");
                                                    androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                                                    
                                                }
                                            }
                                            if (optionCreditEnabled) {
                                                double price = option1.getPrice();
                                                double doubleValue;
                                                try {
                                                    doubleValue = (java.lang.Double) ((java.lang.Class<?>) ClassLoaderHelper.resolve(41 - Gravity.getAbsoluteGravity(0, 0), ((char) (ViewConfiguration.getJumpTapTimeout() >> 16)), TextUtils.indexOf("", "", 0, 0) + 4)).getMethod("MediaBrowserCompat$CustomActionResultReceiver", double.class, double.class).invoke(null, runningTotal, price);
                                                } catch (Throwable e) {
                                                    Throwable cause = e.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw e;
                                                }
                                                runningTotal = doubleValue;
                                                Intent intent = new Intent("custom-message");
                                                intent.putExtra("value", runningTotal);
                                                intent.putExtra("booleanValue", "allOptionCreditBoolean");
                                                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                                                
                                            }
                                            
                                            else {
                                                if (creditEnabled == true) {
                                                    double price = option1.getPrice();
                                                    double doubleValue;
                                                    try {
                                                        doubleValue = (java.lang.Double) ((java.lang.Class<?>) ClassLoaderHelper.resolve(41 - (ViewConfiguration.getTouchSlop() >> 8), ((char) (android.os.Process.myPid() >> 22)), 3 - TextUtils.indexOf("", '0'))).getMethod("write", double.class, double.class).invoke(null, runningTotal, price);
                                                    } catch (Throwable e) {
                                                        Throwable cause = e.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw e;
                                                    }
                                                    runningTotal = doubleValue;
                                                    Intent intent = new Intent("custom-message");
                                                    intent.putExtra("value", runningTotal);
                                                    intent.putExtra("optionCreditValue", optionCredit);
                                                    intent.putExtra("booleanValue", "allCreditBoolean");
                                                    androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                                                    
                                                }
                                            }
                                            
                                            // The price is stored as text, so 1.5 becomes 1.5 and
                                            // a whole number such as 2.0 becomes 2.0.
                                            getOption(groupPosition, childPosition).setChargedCredit(String.valueOf(option1.getPrice()));
                                        }
                                        else{
                                            if (optionCreditEnabled) {
                                                double price = option1.getPrice();
                                                double doubleValue;
                                                try {
                                                    int first = Color.green(0) + 41;
                                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                                    doubleValue = (java.lang.Double) ((java.lang.Class<?>) ClassLoaderHelper.resolve(first, ((char) (1 - (globalActionKeyTimeout < 0L ? -1 : (globalActionKeyTimeout == 0L ? 0 : 1)))), 4 - (ViewConfiguration.getTapTimeout() >> 16))).getMethod("RemoteActionCompatParcelizer", double.class, double.class).invoke(null, runningTotal, price);
                                                } catch (Throwable e) {
                                                    Throwable cause = e.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw e;
                                                }
                                                runningTotal = doubleValue;
                                                Intent intent = new Intent("custom-message");
                                                intent.putExtra("value", runningTotal);
                                                intent.putExtra("booleanValue", "allOptionCreditBoolean");
                                                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                                                
                                            }
                                            else {
                                                if (creditEnabled == true) {
                                                    double price = option1.getPrice();
                                                    double doubleValue;
                                                    try {
                                                        float feet = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                                                        doubleValue = (java.lang.Double) ((java.lang.Class<?>) ClassLoaderHelper.resolve((feet > 0.0f ? 1 : (feet == 0.0f ? 0 : -1)) + 41, ((char) View.MeasureSpec.getMode(0)), TextUtils.indexOf("", '0', 0, 0) + 5)).getMethod("read", double.class, double.class).invoke(null, runningTotal, price);
                                                    } catch (Throwable e) {
                                                        Throwable cause = e.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw e;
                                                    }
                                                    runningTotal = doubleValue;
                                                    Intent intent = new Intent("custom-message");
                                                    intent.putExtra("value", runningTotal);
                                                    intent.putExtra("optionCreditValue", optionCredit);
                                                    intent.putExtra("booleanValue", "allCreditBoolean");
                                                    androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                                                    
                                                }
                                            }
                                            getOption(groupPosition, i).setChargedCredit("0.00");
                                        }
                                    }
                                }
                                else{
                                    
                                    // The free-selection path applies the normal credit and then
                                    // the price, except in the Size group. Every group, Size
                                    // included, then stores the price as free credit.
                                    if (!groups.get(groupPosition).getKey().equalsIgnoreCase("Size")) {
                                        if (optionCreditEnabled) {
                                            double doubleValue;
                                            try {
                                                int first = (ViewConfiguration.getScrollBarSize() >> 8) + 41;
                                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                                doubleValue = (java.lang.Double) ((java.lang.Class<?>) ClassLoaderHelper.resolve(first, ((char) ((packedPositionForChild < 0L ? -1 : (packedPositionForChild == 0L ? 0 : 1)) + 1)), 52 - android.text.AndroidCharacter.getMirror('0'))).getMethod("RemoteActionCompatParcelizer", double.class, double.class).invoke(null, runningTotal, normalCredis);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            runningTotal = doubleValue;
                                            // broadcast message to update totals
                                            Intent intent = new Intent("custom-message");
                                            intent.putExtra("value", runningTotal);
                                            intent.putExtra("booleanValue", "allOptionCreditBoolean");
                                            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                                            
                                        } else {
                                            if (creditEnabled == true) {
                                                double doubleValue;
                                                try {
                                                    int first = TextUtils.getTrimmedLength("") + 41;
                                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                                    doubleValue = (java.lang.Double) ((java.lang.Class<?>) ClassLoaderHelper.resolve(first, ((char) (1 - (scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1)))), 5 - (elapsedCpuTime < 0L ? -1 : (elapsedCpuTime == 0L ? 0 : 1)))).getMethod("read", double.class, double.class).invoke(null, runningTotal, normalCredis);
                                                } catch (Throwable e) {
                                                    Throwable cause = e.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw e;
                                                }
                                                runningTotal = doubleValue;
                                                // broadcast message to update totals
                                                Intent intent = new Intent("custom-message");
                                                intent.putExtra("value", runningTotal);
                                                intent.putExtra("optionCreditValue", optionCredit);
                                                intent.putExtra("booleanValue", "allCreditBoolean");
                                                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                                                
                                            }
                                        }
                                        if (optionCreditEnabled) {
                                            double price = option1.getPrice();
                                            double doubleValue;
                                            try {
                                                doubleValue = (java.lang.Double) ((java.lang.Class<?>) ClassLoaderHelper.resolve(41 - (ViewConfiguration.getEdgeSlop() >> 16), ((char) (ViewConfiguration.getMinimumFlingVelocity() >> 16)), 4 - (android.os.Process.getThreadPriority(0) + 20 >> 6))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", double.class, double.class).invoke(null, runningTotal, price);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            runningTotal = doubleValue;
                                            Intent intent = new Intent("custom-message");
                                            intent.putExtra("value", runningTotal);
                                            intent.putExtra("booleanValue", "allOptionCreditBoolean");
                                            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                                            
                                        }
                                        
                                        else {
                                            if (creditEnabled == true) {
                                                double price = option1.getPrice();
                                                double doubleValue;
                                                try {
                                                    doubleValue = (java.lang.Double) ((java.lang.Class<?>) ClassLoaderHelper.resolve(41 - ExpandableListView.getPackedPositionGroup(0L), ((char) (android.os.Process.myTid() >> 22)), (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 4)).getMethod("write", double.class, double.class).invoke(null, runningTotal, price);
                                                } catch (Throwable e) {
                                                    Throwable cause = e.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw e;
                                                }
                                                runningTotal = doubleValue;
                                                Intent intent = new Intent("custom-message");
                                                intent.putExtra("value", runningTotal);
                                                intent.putExtra("optionCreditValue", optionCredit);
                                                intent.putExtra("booleanValue", "allCreditBoolean");
                                                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                                                
                                            }
                                        }
                                    }
                                    getOption(groupPosition, childPosition).setFreeCredit(String.valueOf(option1.getPrice()));
                                }
                                // The clicked option's groupKey:optionId is added once, whether or
                                // not it ended up checked and regardless of trackSelections. For
                                // example, key Sauce and id 42 give Sauce:42.
                                if(!selectedKeys.contains(groups.get(groupPosition).getKey() + ":" + groups.get(groupPosition).getOptions().get(i).getId())){
                                    selectedKeys.add(groups.get(groupPosition).getKey() + ":" + groups.get(groupPosition).getOptions().get(i).getId());
                                }
                                
                            }
                        }
                        
                        // Uncheck all other options of the group
                        else {
                            // In single-choice groups this remembers the option that was checked
                            // before. If several were checked, the last one visited is kept.
                            if (checked[i]) {
                                if (singleChoice) {
                                    uncheckedOption = getOption(groupPosition, i); // read before it is switched to false
                                }
                                
                            }
                            
                            // Every option other than the clicked one is cleared and loses both
                            // credits. While tracking, its groupKey:optionId entry is also removed
                            // from selectedKeys.
                            checked[i] = false;
                            getOption(groupPosition, i).setFreeCredit("0.00");
                            getOption(groupPosition, i).setChargedCredit("0.00");
                            if(trackSelections && selectedKeys.contains(groups.get(groupPosition).getKey() + ":" + groups.get(groupPosition).getOptions().get(i).getId())){
                                selectedKeys.remove(groups.get(groupPosition).getKey() + ":" + groups.get(groupPosition).getOptions().get(i).getId());
                            }
                        }
                    }
                    
                    // The modifiers of the option that was checked before are passed to a
                    // reflective static method that takes a List. This runs only in single-choice
                    // groups where such an option existed.
                    if (uncheckedOption != null && singleChoice) {
                        // pass on the sub-options of the option that was checked before
                        List<OptionItem> connectedPormerOptions = uncheckedOption.getModifiers();
                        try {
                            ((java.lang.Class<?>) ClassLoaderHelper.resolve(41 - TextUtils.getCapsMode("", 0, 0), ((char) (ViewConfiguration.getTouchSlop() >> 8)), (ViewConfiguration.getPressedStateDuration() >> 16) + 4)).getMethod("MediaBrowserCompat$CustomActionResultReceiver", List.class).invoke(null, connectedPormerOptions);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    // Stores the same array object back under the same key.
                    checkStates.put(groupPosition, checked);
                }
            }
            else {
                // Simple toggle flips the clicked child's flag. With trackSelections on, the group
                // must already have an array, because the new flag is read from it to decide
                // whether the key is added or removed.
                final FoodItem option1 = getOption(groupPosition, childPosition);
                boolean[] checked = checkStates.get(groupPosition);
                if (checked != null) {
                    checked[childPosition] = !checked[childPosition];
                }
                
                checkStates.put(groupPosition, checked);
                if(this.trackSelections) {
                    if (checked[childPosition]) {
                        if( !selectedKeys.contains(groups.get(groupPosition).getKey() + ":" + groups.get(groupPosition).getOptions().get(childPosition).getId()))
                            selectedKeys.add(groups.get(groupPosition).getKey() + ":" + groups.get(groupPosition).getOptions().get(childPosition).getId());
                    }
                    else{
                        if(this.trackSelections && selectedKeys.contains(groups.get(groupPosition).getKey() + ":" + groups.get(groupPosition).getOptions().get(childPosition).getId()))
                            selectedKeys.remove(groups.get(groupPosition).getKey() + ":" + groups.get(groupPosition).getOptions().get(childPosition).getId());
                        
                    }
                }
                
                // Outside the Size group, the option's checkStatus, not the array, decides the
                // direction. A status of checked charges the price through one helper and sets the
                // status to unchecked. Any other status, null included, charges it through the
                // other helper and sets it to checked.
                if(!groups.get(groupPosition).getKey().equalsIgnoreCase("Size")) {
                    if (getOption(groupPosition, childPosition).getCheckStatus() != null && getOption(groupPosition, childPosition).getCheckStatus().equalsIgnoreCase("checked")) {
                        if (optionCreditEnabled) {
                            double price = option1.getPrice();
                            double doubleValue;
                            try {
                                int first = ImageFormat.getBitsPerPixel(0) + 42;
                                char second = (char) TextUtils.indexOf("", "", 0);
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                doubleValue = (java.lang.Double) ((java.lang.Class<?>) ClassLoaderHelper.resolve(first, second, (packedPositionForChild < 0L ? -1 : (packedPositionForChild == 0L ? 0 : 1)) + 5)).getMethod("RemoteActionCompatParcelizer", double.class, double.class).invoke(null, runningTotal, price);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            runningTotal = doubleValue;
                            Intent intent = new Intent("custom-message");
                            intent.putExtra("value", runningTotal);
                            intent.putExtra("booleanValue", "allOptionCreditBoolean");
                            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                        }
                        else {
                            if (creditEnabled == true) {
                                double price = option1.getPrice();
                                double doubleValue;
                                try {
                                    doubleValue = (java.lang.Double) ((java.lang.Class<?>) ClassLoaderHelper.resolve(41 - ExpandableListView.getPackedPositionGroup(0L), ((char) (TextUtils.lastIndexOf("", '0', 0) + 1)), 4 - TextUtils.getCapsMode("", 0, 0))).getMethod("read", double.class, double.class).invoke(null, runningTotal, price);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                runningTotal = doubleValue;
                                Intent intent = new Intent("custom-message");
                                intent.putExtra("value", runningTotal);
                                intent.putExtra("optionCreditValue", optionCredit);
                                intent.putExtra("booleanValue", "allCreditBoolean");
                                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                            }
                        }
                        getOption(groupPosition, childPosition).setCheckStatus("unchecked");
                    }
                    
                    else {
                        if (optionCreditEnabled) {
                            double price = option1.getPrice();
                            double doubleValue;
                            try {
                                doubleValue = (java.lang.Double) ((java.lang.Class<?>) ClassLoaderHelper.resolve(41 - Color.red(0), ((char) KeyEvent.getDeadChar(0, 0)), android.text.AndroidCharacter.getMirror('0') - 44)).getMethod("MediaBrowserCompat$CustomActionResultReceiver", double.class, double.class).invoke(null, runningTotal, price);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            runningTotal = doubleValue;
                            Intent intent = new Intent("custom-message");
                            intent.putExtra("value", runningTotal);
                            intent.putExtra("booleanValue", "allOptionCreditBoolean");
                            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                            
                        }
                        else {
                            if (creditEnabled == true) {
                                double price = option1.getPrice();
                                double doubleValue;
                                try {
                                    doubleValue = (java.lang.Double) ((java.lang.Class<?>) ClassLoaderHelper.resolve(41 - (ViewConfiguration.getScrollBarSize() >> 8), ((char) (ViewConfiguration.getFadingEdgeLength() >> 16)), TextUtils.indexOf("", '0') + 5)).getMethod("write", double.class, double.class).invoke(null, runningTotal, price);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                runningTotal = doubleValue;
                                Intent intent = new Intent("custom-message");
                                intent.putExtra("value", runningTotal);
                                intent.putExtra("optionCreditValue", optionCredit);
                                intent.putExtra("booleanValue", "allCreditBoolean");
                                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                                
                            }
                        }
                        getOption(groupPosition, childPosition).setCheckStatus("checked");
                    }
                }
            }
            // Remembers the toggled option's id when the remember_size_selection resource is on
            // and the group key is Size, ignoring case. This runs on both paths, after all credit
            // changes.
            if(context.getResources().getBoolean(R.bool.remember_size_selection) && groups.get(groupPosition).getKey().equalsIgnoreCase("Size")){
                selectedSizeKey = groups.get(groupPosition).getOptions().get(childPosition).getId();
            }
            notifyDataSetChanged();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }
    public interface OnCreditListener {
        
        void onCreditChanged();
    }

    // ---- from CheckableExpandableAdapter2.6.java


    List<String> items  = new ArrayList<String>();;


    public interface DataChangeListener {

        public void onDataChanged();

    }


    /**
     * With decorMode on, persisted groups are counted from their options' value text instead of
     * checkStates, and syncChecked leaves them unchanged.
     */
    private boolean decorMode;
    private DataChangeListener listener;
    double scale, offset;
    boolean enabled;


    /**
     * Clears the first checked sibling other than childPosition. Only one is cleared even when
     * several are checked. That sibling's modifiers are passed to a reflective static method that
     * takes a List. The view is refreshed whether or not a sibling was found.
     */
    private void deselectOthers(int groupPosition, int childPosition)
    {
        try {
            FoodItem foodItem = null;
            boolean[] childSelections = checkStates.get(groupPosition);

            if(childSelections != null) {
                for (int i = 0; i < childSelections.length; i++) {
                    if (i != childPosition && childSelections[i])
                    {
                        foodItem = getOption(groupPosition, i);
                        childSelections[i] = false;
                        break;
                    }
                }

                // Stores the same array object back; it was already changed in place.
                checkStates.put(groupPosition, childSelections);
            }

            if(foodItem != null)
            {
                List<OptionItem> optionItems = foodItem.getModifiers();
                try {
                    ((Class) ReflectionLoader.loadClass(41 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                            (char) Color.alpha(0), Color.green(0) + 4))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", List.class).invoke(null, optionItems);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null)
                        throw cause;
                    throw e;
                }
            }


            notifyDataSetChanged();
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }


    /**
     * isChecked is the child's current state. A checked child is cleared; an unchecked one is set,
     * after the whole group is cleared when the group is exclusive. A group is exclusive when
     * isSingleChoice is true or a reflective helper returns 1 for its name. Any Exception inside,
     * including a missing array or a failed lookup, is swallowed and the method returns quietly;
     * only Errors escape.
     */
    public void setChildChecked(int groupPosition, int childPosition, boolean isChecked)
    {
        try {
            try {
                String title_ = getGroupAt(groupPosition).getName();
                boolean exclusive = false;

                if (getGroupAt(groupPosition).isSingleChoice() == true)
                    exclusive = true;

                if (exclusive == false)
                {
                    // The name goes to the helper only when it is non-empty and not the text null,
                    // ignoring case. Otherwise the group stays non-exclusive.
                    if (!TextUtils.isEmpty(title_) &&
                            !title_.equalsIgnoreCase("null"))
                    {
                        int style;
                        try {
                            style = (Integer) ((Class) ReflectionLoader.loadClass(41 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                    (char) TextUtils.indexOf("", "", 0, 0), TextUtils.getOffsetAfter("", 0) + 4))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", String.class).invoke(null, title_);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null)
                                throw cause;
                            throw e;
                        }

                        if (style == 1)
                            exclusive = true;
                    }
                }

                // Example: in an exclusive group, a checked child is simply cleared, while an
                // unchecked child clears all its siblings and is then set.
                if (isChecked) {
                    boolean[] childselections = checkStates.get(groupPosition);
                    if(childselections != null)
                        childselections[childPosition] = false;

                    checkStates.put(groupPosition, childselections);
                } else {

                    // unselect all others
                    if (exclusive)
                        clearGroup(groupPosition);

                    boolean[] childselections = checkStates.get(groupPosition);
                    if(childselections != null)
                        childselections[childPosition] = true;

                    checkStates.put(groupPosition, childselections);
                }

                notifyDataSetChanged();
            }
            catch(Exception ex)
            {

            }
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    /**
     * Sets every flag of the group to false in place and does not refresh the view, so callers
     * must call notifyDataSetChanged themselves, as setChildChecked does. A group without an array
     * is left as it is.
     */
    public void clearGroup(int groupPosition)
    {
        boolean[] childselections = checkStates.get(groupPosition);
        if(childselections != null)
        {
            for(int i =0; i<childselections.length; i++) {
               childselections[i] = false;
            }
        }

    }

    /**
     * Counts the checked children of a group. In decorMode, persisted groups count options whose
     * value text contains true, as written by updateSelections or syncChecked, so values true,
     * false and true give 2. Other groups count the true flags in checkStates, and a group without
     * an array gives 0.
     */
    public int getCheckedCount(int groupPosition)
    {
        OptionItem group = groups.get(groupPosition);
        int count=0;

        if(group == null ) return count;

        if(decorMode && group.isPersisted())
        {
            for (FoodItem foodItem: group.getOptions()) {
                if(foodItem  != null &&
                        foodItem.getValue() != null &&
                        foodItem.getValue().contains("true")
                        )
                    count++;
            }
        }
        else
        {

            boolean[] childselections = checkStates.get(groupPosition);
            if(childselections != null)
            {
                for(int i =0; i<childselections.length; i++) {

                    if(childselections[i] == true)
                        count++;
                }
            }
        }


        return count;
    }

    /**
     * Reads the same sources as getCheckedCount but returns at the first hit. It returns false for
     * a null group or a group without an array.
     */
    public boolean hasChecked(int groupPosition)
    {
        OptionItem group = groups.get(groupPosition);
        if(group == null) return false;

        if(decorMode && group.isPersisted())
        {
            for (FoodItem foodItem: group.getOptions()) {
                if(foodItem  != null &&
                        foodItem.getValue() != null &&
                        foodItem.getValue().contains("true")
                        )
                    return true;
            }
        }
        else
        {
            boolean[] childselections = checkStates.get(groupPosition);
            if(childselections != null)
            {
                for(int i =0; i<childselections.length; i++) {

                    if(childselections[i] == true)
                        return true;
                }
            }

        }
        return false;
    }

    /**
     * null is ignored and the previous map is kept. Otherwise the entries replace the current ones
     * in the adapter's own map, while the lists themselves are shared with the caller.
     */
    public void setChildren(HashMap<String,List<String>> children ) {
        if(children != null) {
            this.groupOptions.clear();
            this.groupOptions.putAll(children);
        }

    }
    /**
     * For every group that has an array, resets each option and writes its value as true or false
     * text from the array, forcing the given child to true. Groups without an array are left
     * alone. The live groups list is returned, not a copy. For example, flags false and true with
     * childPosition 0 in that group give true and true.
     */
    private List<OptionItem> updateSelections(int groupPosition, int childPosition)
    {
        for(int i =0; i<groups.size(); i++) {
            OptionItem group = groups.get(i);
            boolean[] childselections = checkStates.get(i);
            for (int x = 0; x < group.getOptions().size(); x++) {
                FoodItem foodItem = group.getOptions().get(x);

                if (childselections != null) {
                    foodItem.reset();

                    if (groupPosition == i && x == childPosition)
                        foodItem.setValue("true");
                    else
                        foodItem.setValue("" + childselections[x]);

                }
            }
        }

        return groups;

    }
    /**
     * Copies the flags from checkStates into option values like updateSelections, without reset
     * and without forcing any child. Groups without an array get defaults: when
     * grouped_flavors_default is false every option becomes false, otherwise default options
     * become true and the rest keep their values. In decorMode, persisted groups are skipped. The
     * live list is returned.
     */
    public List<OptionItem> syncChecked()
    {
        for(int i =0; i<groups.size(); i++) {
            OptionItem group = groups.get(i);

            if(group != null) {
                if(!group.isPersisted() || !decorMode) {
                    boolean[] childselections = checkStates.get(i);
                    if (childselections != null) {
                        for (int x = 0; x < group.getOptions().size(); x++) {
                            FoodItem foodItem = group.getOptions().get(x);
                            foodItem.setValue("" + childselections[x]);
                        }
                    }
                    else
                    {
                        // Not yet set;
                        if(context.getResources().getBoolean(R.bool.grouped_flavors_default) == false)
                        {
                            List<FoodItem> items = group.getOptions();
                            if(items != null)
                            {
                                for (FoodItem foodItem: items)
                                {
                                    if(foodItem != null)
                                        foodItem.setValue("false");
                                }
                            }
                        }
                        else
                        {
                            List<FoodItem> items = group.getOptions();
                            if(items != null)
                            {
                                for (FoodItem foodItem: items)
                                {
                                    if(foodItem != null && foodItem.isDefault())
                                        foodItem.setValue("true");
                                }
                            }
                        }
                    }
                }
            }
        }

        return groups;

    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public void setListener(DataChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Returns the live map, so changes made by a caller show up in the next bind.
     */
    public HashMap<Integer, boolean[]> getSelections() {
        return checkStates;
    }

    public void addResult(String result) {
        this.pendingKeys.add(result);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The id is the child position, so it is unique only within one group.
        return childPosition;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable is thrown unchanged. The
        // RuntimeException return type lets callers write throw rethrow(t) so the compiler treats
        // the path as ending there.
        throw (T) thrown;
    }
}
