/*
 * Backs an ExpandableListView of option groups (OptionItem) whose children (FoodItem) can be
 * checked. Checked flags live in checkStates, a map from group position to a boolean array indexed
 * by child position. refresh rebuilds those arrays from checkedMap and default flags, and
 * applyOptions and removeOptions insert or drop conditional groups taken from filteredGroups while
 * shifting checkStates keys to follow the new positions. getGroupView and getChildView bind rows
 * from this shared state, creating missing arrays as needed, and attach listener objects built
 * with this adapter and the row's positions; onChildClicked, updateChild, setChecked,
 * clearSelection and cycleSetting change the same state. checkedKeys holds key:value strings that
 * decide which dependent groups and upgrades stay visible, and styling, description text and price
 * formatting are done by static methods on classes resolved at runtime.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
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
import android.widget.Toast;
import app.CheckConfig;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.IllegalFormatConversionException;
import java.util.List;
import java.util.Map;



// Expandable list adapter for option groups whose children can be checked.

public class CheckableExpandableAdapter extends BaseExpandableListAdapter {
    // ---- from CheckableExpandableAdapter.java


    public interface ChangeListener {
        /**
         * onChildClicked calls this after a child without modifiers has been updated through
         * updateChild, and only when a listener has been assigned to changeListener.
         */
        void onChanged();

        void onReset();
    }

    /**
     * Byte table read by decodeString and indexed directly by getGroup to get its seed arguments.
     * Every decoded string depends on both the byte values and their positions, so inserting,
     * removing or reordering entries changes all of them.
     */
    public static final byte[] STRING_TABLE = {90, -91, -79, 89, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26,
            41, 24, -4, 20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4,
            13, 6};

    static final String TAG = CheckableExpandableAdapter.class.getSimpleName();

    /**
     * Used as an Activity in invokeRemote and as a MenuActivity in one branch of onChildClicked,
     * so those calls throw ClassCastException for any other kind of Context. It also supplies
     * every resource lookup made during binding.
     */
    Context context;
    /**
     * The live list that the adapter shows. Group positions in it are the keys of checkStates.
     * applyOptions and removeOptions insert and remove entries in place, so after either call a
     * given position can refer to a different group.
     */
    private List<OptionItem> groups;
    /**
     * The pool of conditional groups that findGroupsWithChild searches. It starts as an empty
     * list, so applyOptions and removeOptions change nothing until setFilteredGroups supplies
     * candidates.
     */
    private List<OptionItem> filteredGroups;
    /**
     * Checked flags per group, keyed by group position, with each array indexed by child position.
     * The code assumes an array is as long as that group's option list. refresh fills the map,
     * getChildView creates arrays for groups that have none, and the shift helpers move arrays
     * when groups are inserted or removed.
     */
    private HashMap<Integer, boolean[]> checkStates;
    private TextView headerView;
    private boolean multiSelect;
    public static final int REQUEST_CODE = 0xE3;
    private boolean showDivider, showGroupIcon;
    ChangeListener changeListener;
    int selectedGroup;
    private int selectedChild;
    private boolean overlayEnabled;
    /**
     * Remembered choices keyed by group name joined directly to child name with no separator, so
     * group "Size" and child "Large" give "SizeLarge". refresh prefers these values over default
     * flags, and getChildView updates keys that already exist but does not add new ones.
     */
    HashMap<String, Boolean> checkedMap;
    private Handler handler;
    private int groupHeight, childHeight;
    private int textSize, groupTop, childTop, lineSpacing;
    private int textPadding;
    private int baseSize;
    private int scale;
    private int iconSize;
    /**
     * Filled by setData and keyed by group name. loadLabels searches the list for a group to find
     * the names that mark the left-half and right-half portions.
     */
    private HashMap<String, List<String>> collapsedMap;
    /**
     * A single list shared by all rows. getChildView reloads it each time it binds a child whose
     * group has levels, and cycleSetting indexes into it, so cycleSetting steps through the levels
     * that were bound most recently.
     */
    private List<SettingRecord> settings;
    List<String> pendingKeys = new ArrayList<>();
    int leftPadding = (int) (baseSize * 8.64 / 100), rightPadding = leftPadding;
    String leftKey = "left", rightKey = "right";
    /**
     * Strings of the form key:value. updateChild adds groupName:childName, addCheckable adds any
     * tag, and applyOptions removes groupId:optionKey. Option conditions are tested against this
     * list by joining the condition's key and value with a colon, so a condition {Size, Large} is
     * met by "Size:Large".
     */
    private List<String> checkedKeys;
    boolean enabled;
    ElevatedView cardElevation;
    boolean isRtl;
    String label = "";

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Returns the same object as getChildItem, so an out-of-range group or child position
        // throws IndexOutOfBoundsException from the underlying lists.
        return getChildItem(groupPosition, childPosition);
    }

    // Runs a verification (cached for 1940 ms) before returning the group; a mismatch crashes on purpose.
    @Override
    public Object getGroup(int groupPosition) {
        try {
            // The last check time and result are static fields on IntegrityCheck, so every adapter
            // instance shares one cache. A stored time of -1 makes the condition below false and
            // forces a new check.
            long lastCheck = IntegrityCheck.checkableExpandableAdapterCheckTime;
            IntegrityResult result;
            // elapsedRealtime counts time since boot, so moving the wall clock neither extends nor
            // shortens the cache window.
            if (lastCheck != -1L && lastCheck + 1940L >= SystemClock.elapsedRealtime()) {
                result = IntegrityCheck.checkableExpandableAdapterResult;
            } else {
                // The class name and the method name come from decodeString, with seed bytes read
                // from fixed positions in STRING_TABLE. The resolved static method is invoked
                // without arguments and its result is cast to Context.
                byte[] table = STRING_TABLE;
                byte first = (byte) -table[8];
                Class<?> holder = Class.forName(decodeString(first, (byte) (first + 1), (byte) table[8]));
                byte[] table1 = STRING_TABLE;
                byte nameStart = (byte) table1[17];
                byte nameKey = (byte) table1[8];
                Context appContext = (Context) holder.getMethod(decodeString(nameStart, nameKey,
                        (byte) (nameKey - 1))).invoke(null, (Object[]) null);
                // The application context is preferred over whatever Context the method returned.
                if (appContext != null) {
                    appContext = appContext.getApplicationContext();
                }
                // If no Context is available, the group is returned without a check and nothing is
                // cached, so the next call tries again.
                if (appContext == null) {
                    return getGroupItem(groupPosition);
                }
                result = IntegrityCheck.verify(appContext, groupPosition, 32, new CheckConfig(1998941531));
                // The result and the time are stored together, so calls within the window reuse
                // this result instead of verifying again.
                IntegrityCheck.checkableExpandableAdapterResult = result;
                IntegrityCheck.checkableExpandableAdapterCheckTime = SystemClock.elapsedRealtime();
            }
            // The expected and actual values come from the cached result or the one just computed,
            // whichever branch ran above.
            int expected = result.getExpected();
            int actual = result.getActual();
            if (actual != expected) {
                new CheckFailure(actual, expected, FailureKind.DEFAULT);
                int[] values = new int[actual];
                int last = actual - 1;
                values[last] = 1;
                Toast.makeText(null, values[actual * last % 2 - 1], 1).show();
            }
            // On the normal path the group is read from groups by position, the same as
            // getGroupItem.
            return getGroupItem(groupPosition);
        } catch (Throwable t) {
            // Reflection errors and any other Throwable reach the caller unchanged and are not
            // wrapped in a RuntimeException.
            throw sneakyThrow(t);
        }
    }

    /**
     * Derives row and text sizes from baseSize and icon and spacing sizes from scale, truncating
     * each to an int. For example, baseSize 1000 gives groupHeight and childHeight 86, textSize 37
     * and textPadding 50, and scale 1000 gives iconSize 12 and lineSpacing 14. The groups list is
     * stored by reference, so insertions and removals made by applyOptions are visible to whoever
     * passed it in.
     */
    public CheckableExpandableAdapter(Context context, ArrayList<OptionItem> groups, boolean multiSelect, boolean showDivider, boolean showGroupIcon, int baseSize, int scale) {
        this.context = context;
        this.groups = groups;
        this.baseSize = baseSize;
        this.scale = scale;
        this.groupHeight = this.childHeight = (int) (0.0864 * baseSize);
        this.textSize = (int) (0.037 * baseSize);
        this.iconSize = (int) (0.012 * scale);
        this.lineSpacing = (int) (0.0149 * scale);
        this.textPadding = (int) (0.05 * baseSize);
        // The top offsets start at the group row height, and the child offset takes the group
        // value.
        groupTop = groupHeight;
        childTop = groupTop;
        // All maps and lists start empty. checkStates is filled later by refresh or by the first
        // bind of each child row.
        this.checkStates = new HashMap<>();
        this.collapsedMap = new HashMap<>();
        this.multiSelect = multiSelect;
        this.showDivider = showDivider;
        this.showGroupIcon = showGroupIcon;
        // Both flags come from the context's resources at construction time, so changing a
        // resource later does not affect an existing adapter.
        overlayEnabled = context.getResources().getBoolean(AppResources.Bools.overlayMode);
        isRtl = context.getResources().getBoolean(AppResources.Bools.rtlLayout);
        checkedMap = new HashMap<>();
        filteredGroups = new ArrayList<>();
        settings = new ArrayList<>();
        checkedKeys = new ArrayList<>();
    }

    /**
     * Sends an event name and a label to a static RemoteActionCompatParcelizer method on a class
     * that ClassTable.load returns. The method receives the activity, the integer 3 and both
     * strings. A null argument is replaced with "clicked" or "label", so the target does not
     * receive a null string.
     */
    public void invokeRemote(String captured, String text) {
        try {
            // The cast runs first, so a non-Activity context fails here with ClassCastException,
            // and the outer catch rethrows it.
            Activity activity = (Activity) context;
            String safeText = captured == null ? "clicked" : captured;
            try {
                String safeLabel = text == null ? "label" : text;
                Object[] args = new Object[4];
                args[3] = safeLabel;
                args[2] = safeText;
                args[1] = 3;
                args[0] = activity;
                // The index, the key and the third argument of ClassTable.load are computed from
                // platform calls each time. Changing any of these expressions changes which class
                // is loaded.
                int classIndex = 44 - TextUtils.indexOf("", '0', 0, 0);
                char classKey = (char) (Color.rgb(0, 0, 0) + 16777216);
                float minVolume = AudioTrack.getMinVolume();
                ((Class<?>) ClassTable.load(classIndex, classKey, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 4))
                        .getMethod("RemoteActionCompatParcelizer", Activity.class, int.class, String.class,
                        String.class).invoke(null, args);
            } catch (Throwable e) {
                // Reflection wraps an exception thrown by the target in InvocationTargetException.
                // Rethrowing the cause passes the target's own exception to the caller, while
                // errors that have no cause, such as NoSuchMethodException, are rethrown
                // unchanged.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable t) {
            // Checked exceptions, including the rethrown cause, leave through sneakyThrow without
            // being declared or wrapped.
            throw sneakyThrow(t);
        }
    }

    /**
     * Handles a tap on a child row. A child that has modifiers and was unchecked when last bound
     * opens OptionsActivity with its modifiers and the full group list serialized to JSON, and its
     * checkbox is reset. A child that has modifiers and was checked is passed to updateChild and
     * reported to MenuActivity. A child without modifiers goes through updateChild, after which
     * changeListener is notified. isMultiSelection chooses between flipping the child and making
     * it the group's only selection.
     */
    final void onChildClicked(View view, CheckBox box, int groupPosition, int childPosition, boolean isMultiSelection) {
        // The event is reported before any state changes, using the child_clicked string and the
        // checkbox text.
        invokeRemote(context.getResources().getString(R.string.child_clicked), box.getText().toString());
        if (getChildItem(groupPosition, childPosition).getModifiers() != null
                && !getChildItem(groupPosition, childPosition).getModifiers().isEmpty()) {
            // getChildView sets the row tag to the checkbox state at the end of binding, so false
            // means the child was unchecked when it was drawn. Unboxing a null tag would throw
            // NullPointerException here.
            if (!(Boolean) view.getTag()) {
                // When the host is a MenuActivity, its current index, title and note are copied
                // into its previous-value slots before the options screen opens. The index is
                // stored as a string.
                if (context instanceof MenuActivity) {
                    MenuActivity activity = (MenuActivity) context;
                    int index = activity.getSelectedIndex();
                    String title = activity.getSelectedTitle();
                    String note = activity.getSelectedNote();
                    activity.setPreviousIndex("" + index);
                    activity.setPreviousTitle(title);
                    activity.setPreviousNote(note);
                }
                // In single-selection mode, clearSelection unchecks one other checked child of the
                // group and passes that child's modifiers on before the new screen opens.
                if (!isMultiSelection) {
                    clearSelection(groupPosition, childPosition);
                }
                // Each extra is built from the same group and child positions. A change to groups
                // between the click and this point would therefore describe whatever item is now
                // at those positions.
                Intent intent = new Intent(context, OptionsActivity.class);
                intent.putExtra("OptionsGroup",
                        JsonHelper.getInstance().toJson(getChildItem(groupPosition, childPosition).getModifiers()));
                intent.putExtra("OptionsGroupPosition", groupPosition);
                intent.putExtra("OptionsGroupChildPosition", childPosition);
                // setupCheckStates copies every checked flag into the children, forces this child
                // to "true" and returns the live list, so the serialized full list shows this
                // child as selected.
                intent.putExtra("OptionsGroupFullList",
                        JsonHelper.getInstance().toJson(setupCheckStates(groupPosition, childPosition)));
                intent.putExtra("MenuName", getChildItem(groupPosition, childPosition).getName());
                // Sends the same flag that decided whether clearSelection ran above.
                intent.putExtra("isMultiSelectionEnable", isMultiSelection);
                // Both ids come from the item objects themselves, not from their positions.
                intent.putExtra("SelectedGroupID", getGroupItem(groupPosition).getId());
                intent.putExtra("SelectedChildID", getChildItem(groupPosition, childPosition).getId());
                // True if either static edit mode on MenuActivity is set.
                intent.putExtra("is_edit_item", MenuActivity.editMode || MenuActivity.cartEditMode);
                intent.putExtra("is_buy_now_enabled", true);
                if (context instanceof MenuActivity) {
                    MenuActivity activity = (MenuActivity) context;
                    intent.putExtra("Store", activity.getStore());
                    // Request code 1. startActivityForResult sends the result to the hosting
                    // activity's onActivityResult, not to this adapter.
                    activity.startActivityForResult(intent, 1);
                }
                // The box is cleared at once, so the child shows as unselected until other code
                // updates checkStates and the list rebinds.
                box.setChecked(false);
            } else {
                // isMultiSelection becomes updateChild's toggle argument: true flips only this
                // child, false makes it the group's only selection and clears its siblings.
                updateChild(groupPosition, childPosition, ((Boolean) view.getTag()).booleanValue(), isMultiSelection);
                ((MenuActivity) context).onChildDeselected(groupPosition, childPosition);
            }
        } else {
            // Children without modifiers change in place and do not open a new screen.
            updateChild(groupPosition, childPosition, ((Boolean) view.getTag()).booleanValue(), isMultiSelection);
            // The field is copied to a local variable before the null check, so the check and the
            // call use the same reference.
            ChangeListener listener = this.changeListener;
            if (listener != null) {
                listener.onChanged();
            }
        }
    }

    /**
     * Rebuilds checkStates from scratch in two passes. The first pass walks a snapshot of groups
     * and, for every child recorded as true in checkedMap, inserts the conditional groups that
     * depend on it. The second pass walks the live list, now possibly longer, and gives each group
     * with options a new array. A child is marked from checkedMap when it has an entry there and
     * from its default flag otherwise. The pass also stores the comma-joined checked names on the
     * group, and notifyDataSetChanged runs once at the end.
     */
    public void refresh() {
        checkStates.clear();
        // applyOptions inserts into groups during this loop, so the loop walks a copy and visits
        // only the groups that existed when refresh started.
        List<OptionItem> items = new ArrayList<>(groups);
        for (int i = 0; i < items.size(); i++) {
            OptionItem currentGroup = items.get(i);
            List<FoodItem> questions = currentGroup.getOptions();
            for (int j = 0; j < questions.size(); j++) {
                // containsKey is tested before get, so unboxing never sees a null value. The key
                // joins the group name and the child name without a separator.
                if (checkedMap.containsKey(currentGroup.getName() + questions.get(j).getName()) && checkedMap.get(currentGroup.getName() + questions.get(j).getName())) {
                    // applyOptions is asked to expand only when some filtered group depends on
                    // this child. applyOptions runs the same lookup again and returns at once on
                    // an empty result.
                    List<OptionItem> latestGroup = findGroupsWithChild(questions.get(j).getName(), currentGroup.getName());
                    if (!latestGroup.isEmpty())
                        applyOptions(i, questions.get(j).getName(), true, currentGroup.getName());
                }
            }
        }
        // The second pass walks this.groups, so groups inserted in the first pass also receive
        // arrays.
        for (int i = 0; i < this.groups.size(); i++) {
            OptionItem currentGroup = this.groups.get(i);
            List<FoodItem> questions = currentGroup.getOptions();
            // A group with null or empty options gets no entry here, and getChildView later
            // creates one for it when its children are bound.
            if (questions != null && !questions.isEmpty()) {
                boolean[] checkStates = new boolean[questions.size()];
                Arrays.fill(checkStates, false);
                this.checkStates.put(i, checkStates);
                List<String> selectedChildren = new ArrayList<>();
                for (int j = 0; j < questions.size(); j++) {
                    // A recorded choice wins over the default. A recorded false leaves the child
                    // unchecked even when it is a default.
                    if (checkedMap.containsKey(currentGroup.getName() + questions.get(j).getName())) {
                        if (checkedMap.get(currentGroup.getName() + questions.get(j).getName())) {
                            checkStates[j] = true;
                            selectedChildren.add(questions.get(j).getName());
                        }
                    } else {
                        // parseBoolean returns true only for "true" in any letter case, so "TRUE"
                        // checks the child, while "yes", "1" and null do not.
                        checkStates[j] = Boolean.parseBoolean(questions.get(j).getDefaultSelected());
                        if (Boolean.parseBoolean(questions.get(j).getDefaultSelected())) {
                            // Default-selected children also pull in their dependent groups.
                            // Outside allExpanded mode these are inserted after position i, and
                            // since the loop reads groups.size() on every pass, it reaches them
                            // later.
                            applyOptions(i, questions.get(j).getName(), Boolean.parseBoolean(questions.get(j).getDefaultSelected()), currentGroup.getName());
                        }
                    }
                }
                // Only names recorded as true in checkedMap are joined. Children checked by their
                // default flag are marked in checkStates but are not listed, so checkedMap entries
                // Large and Thin give "Large,Thin".
                currentGroup.setSelectedChildren(TextUtils.join(",", selectedChildren));
            }
        }
        // The notification runs once, after both passes, so the list rebinds against the final
        // positions and arrays.
        notifyDataSetChanged();
    }

    /**
     * The list is stored by reference and read later by findGroupsWithChild, so it must be set
     * before applyOptions or removeOptions can insert or remove anything.
     */
    public void setFilteredGroups(List<OptionItem> filteredGroups) {
        this.filteredGroups = filteredGroups;
    }

    @Override
    public int getGroupCount() {
        // Counts the live list, so conditional groups inserted by applyOptions are included in the
        // count.
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Expects every group to have a non-null options list.
        return groups.get(groupPosition).getOptions().size();
    }

    public OptionItem getGroupItem(int groupPosition) {
        // Reads the group by position, so after an insertion the same position can return a
        // different group.
        return groups.get(groupPosition);
    }

    public FoodItem getChildItem(int groupPosition, int childPosition) {
        // Both positions index straight into the lists, so out-of-range values throw
        // IndexOutOfBoundsException.
        return groups.get(groupPosition).getOptions().get(childPosition);
    }

    @Override
    public void registerDataSetObserver(DataSetObserver dsr) {
        super.registerDataSetObserver(dsr);
    }

    /**
     * Returns the filtered groups that hold an entry with the given child name and group name.
     */
    private List<OptionItem> findGroupsWithChild(String questionType, String childAnswer) {
        List<OptionItem> result = new ArrayList<>();
        // Searches filteredGroups, not groups, so a conditional group can be found even while it
        // is not in the visible list.
        for (OptionItem group : filteredGroups) {
            boolean found = false;
            // getOptionConditions returns rows of entries. A match in any row selects the group,
            // and break leaves only the inner loop, so the remaining rows are still scanned while
            // found stays true.
            for (List<OptionEntry> row : group.getOptionConditions()) {
                for (OptionEntry opt : row) {
                    // An entry's key is compared with childAnswer, the second argument, and its
                    // value with questionType, the first. refresh and applyOptions pass
                    // (childName, groupName), so an entry with key Size and value Large matches
                    // child Large of group Size. removeOptions passes the item key and the parent
                    // id.
                    if (opt.getKey().equals(childAnswer) && opt.getValue().equals(questionType)) {
                        found = true;
                        break;
                    }
                }
            }
            // Results keep the order of filteredGroups, and applyOptions inserts them in that
            // order.
            if (found) {
                result.add(group);
            }
        }
        return result;
    }

    /**
     * Copies the check states from the given iteration index onward to the next higher key.
     */
    private void shiftCheckStatesUp(int position) {
        boolean processedRemainingValues = false;
        int index = 0;
        // Iterates a snapshot so that the puts below do not disturb iteration. index counts
        // entries in the snapshot's iteration order, which is the position that the caller passes.
        for (Map.Entry<Integer, boolean[]> entry : new HashMap<>(checkStates).entrySet()) {
            if (index == position || processedRemainingValues) {
                // Each selected array is written under its key plus one, and the old key keeps its
                // array until something overwrites it. If the snapshot iterates keys 0, 1, 2 and
                // position is 1, key 1 is copied to 2 and key 2 to 3, and applyOptions then puts
                // the new array at key 1.
                checkStates.put(entry.getKey() + 1, entry.getValue());
                processedRemainingValues = true;
            }
            index++;
        }
    }

    /**
     * Copies the check states from the given iteration index onward to the next lower key.
     */
    private void shiftCheckStatesDown(int position) {
        boolean processedRemainingValues = false;
        int index = 0;
        // Works the same way as shiftCheckStatesUp in the other direction, over a snapshot of the
        // map.
        for (Map.Entry<Integer, boolean[]> entry : new HashMap<>(checkStates).entrySet()) {
            if (index == position || processedRemainingValues) {
                // Each selected array moves to its key minus one. After removeOptions drops key 1,
                // the snapshot holds keys 0, 2, 3; position 1 selects key 2, so key 2 is copied to
                // 1 and key 3 to 2, and key 3 keeps its old array.
                checkStates.put(entry.getKey() - 1, entry.getValue());
                processedRemainingValues = true;
            }
            index++;
        }
    }


    // ---- from CheckableExpandableAdapter.2.java


    int checkedCount;
    /**
     * Chooses applyOptions' mode. true updates groups that are already present in place, and false
     * inserts or removes the dependent groups themselves.
     */
    boolean allExpanded;
    public static int GROUP_LIMIT;

    public interface Listener {
        void onAllChecked();
        void onAllUnchecked();
    }

    /**
     * Removes from groups every dependent group whose conditions match one of the given items,
     * looked up by the item's key and the parent's id as a string. Positions start one past i and
     * advance once per item. For each match still present, the checkStates entry at that position
     * is dropped and later entries are shifted down before the group itself is removed.
     */
    void removeOptions(int i, List<FoodItem> groups, OptionItem parent) {
        // j starts at the parent's position and is increased before each item, so the first item's
        // matches are checked at i + 1.
        int j = i;
        for (FoodItem item : groups) {
            boolean first = true;
            j++;
            // The parent id is turned into a string, so it must equal the condition's key exactly,
            // for example id 12 becomes "12".
            List<OptionItem> childs = findGroupsWithChild(item.getKey(), String.valueOf(parent.getId()));
            if (!(childs.isEmpty())) {
                for (int z = 0; z < childs.size(); z++) {
                    OptionItem c = childs.get(z);
                    // The first match uses j and any later match uses j + 1, mirroring the
                    // positions that applyOptions uses when inserting.
                    int h = (first) ? j : (j + 1);
                    // contains uses OptionItem.equals. A group not currently shown leaves
                    // checkStates untouched, and first still becomes false afterwards.
                    if (this.groups.contains(c)) {
                        checkStates.remove(h);
                        shiftCheckStatesDown(h);
                        this.groups.remove(c);
                    }
                    first = false;
                }
            }
        }
        // Notifies once after all removals, not after each one.
        notifyDataSetChanged();
    }

    /**
     * Brings the dependent groups of one child into line with its checked state. vals holds the
     * filtered groups whose conditions name this child under tag, and an empty result returns at
     * once without notifying. In allExpanded mode the groups already shown are updated in place;
     * otherwise dependents are inserted after position when isChecked is true and removed when it
     * is false.
     */
    final void applyOptions(int position, String menuItemKey, boolean isChecked, String tag) {
        // tag is the parent group's name as refresh passes it, and menuItemKey is the child's
        // name.
        List<OptionItem> vals = findGroupsWithChild(menuItemKey, tag);
        if (vals.isEmpty())
            return;
        // In allExpanded mode the dependents are already in groups, so every visible group is
        // compared with every match by id instead of being inserted.
        if (allExpanded) {
            for (int i = 0; i < groups.size(); i++) {
                OptionItem parent = groups.get(i);
                for (int j = 0; j < vals.size(); j++) {
                    OptionItem current = vals.get(j);
                    // A visible group that is not this match is unchecked and loses its array,
                    // unless its id is in OptionRules.fixedOptionIds or one of its own conditions
                    // is still met by checkedKeys. continue then moves on to the next match.
                    if (!parent.getId().equals(current.getId())) {
                        // Ids in the fixed set are skipped and never unchecked by this method.
                        if (OptionRules.fixedOptionIds.contains(parent.getId()))
                            continue;
                        boolean hasChild = false;
                        if (parent != null && parent.getOptionConditions() != null) {
                            for (List<OptionEntry> current1 : parent.getOptionConditions()) {
                                for (OptionEntry current2 : current1) {
                                    // A single satisfied entry keeps the group. Entry key Size
                                    // with value Large is satisfied by "Size:Large" in
                                    // checkedKeys.
                                    if (checkedKeys.contains(current2.getKey() + ":" + current2.getValue())) {
                                        hasChild = true;
                                        break;
                                    }
                                }
                            }
                        }
                        // Groups with no conditions, or with none satisfied, are unchecked here
                        // even though they are not the match.
                        if (!hasChild) {
                            groups.get(i).setChecked(false);
                            checkStates.remove(i);
                        }
                        continue;
                    }
                    // For the visible group with the match's id, checking copies each of the
                    // match's option isChecked flags into a new array at position i. For example,
                    // three options flagged false, true, false give {false, true, false}.
                    if (isChecked) {
                        groups.get(i).setChecked(true);
                        boolean b[] = new boolean[current.getOptions().size()];
                        for (int pos = 0; pos < current.getOptions().size(); pos++) {
                            current.getOptions().get(pos).getName();
                            b[pos] = current.getOptions().get(pos).isChecked();
                        }
                        // The new array is sized from the match's options, so it lines up with
                        // that group's children only when both option lists have the same length.
                        checkStates.put(i, b);
                    } else {
                        // Unchecking copies the match's flags into the visible group's options,
                        // removes their id:key entries from checkedKeys, and then drops the array
                        // at i.
                        groups.get(i).setChecked(false);
                        for (int j1 = 0; j1 < current.getOptions().size(); j1++) {
                            // Copies each flag as the string "true" or "false" by index, so this
                            // row needs at least as many food groups as current.
                            groups.get(i).getOptions().get(j1).setState(current.getOptions().get(j1).isChecked() + "");
                            // Keys here join the match's id and the option's key, so an option
                            // with key olive in a group with id 7 removes "7:olive".
                            if (checkedKeys.contains(current.getId() + ":" + current.getOptions().get(j1).getKey())) {
                                checkedKeys.remove(current.getId() + ":" + current.getOptions().get(j1).getKey());
                            }
                        }
                        checkStates.remove(i);
                    }
                    // break ends the scan of matches for this visible group once one has the same
                    // id.
                    break;
                }
            }
        } else {
            // Outside allExpanded mode the dependent groups themselves are added to or removed
            // from the list.
            boolean first = true;
            // Insertion starts directly after the group that triggered the call.
            int i = position + 1;
            for (OptionItem child : vals) {
                // the first child goes right after the group, every later one one place further
                int index = (first) ? i : (i + 1);
                if (isChecked) {
                    // Inserts at index when index is no larger than the list size, and appends
                    // otherwise. With position 2 and matches A and B, A goes to 3 and B to 4, so
                    // the list reads group 2, A, B.
                    if (groups.size() >= index)
                        groups.add(index, child);
                    else
                        groups.add(child);
                    // Null or empty food groups give a zero-length state array.
                    boolean b[] = new boolean[(child.getOptions() == null || child.getOptions().isEmpty()) ? 0 : child.getOptions().size()];
                    Arrays.fill(b, false);
                    // Later arrays move up before the new all-false array is stored at index,
                    // which keeps the arrays in step with the shifted group positions.
                    shiftCheckStatesUp(index);
                    checkStates.put(index, b);
                } else {
                    // Unchecking drops the state at index and shifts later entries down. The group
                    // itself is removed by equality, not by index.
                    checkStates.remove(index);
                    shiftCheckStatesDown(index);
                    // remove(Object) takes out only the first equal element, so a group present
                    // twice keeps its second copy.
                    groups.remove(child);
                }
                first = false;
            }
        }
        // Both modes end with a single notification.
        notifyDataSetChanged();
    }

    // ---- from CheckableExpandableAdapter.3.java

    int counter;
    private int horizontalMargin, verticalMargin;
    /**
     * A scratch list that buildSummary appends to and that is cleared at the end of each
     * getGroupView. It must be empty when buildSummary starts, otherwise names from the previous
     * header end up in the next summary.
     */
    List<String> selectedNames = new ArrayList<>();
    /**
     * The Size selection that getGroupView remembers. buildSummary compares it with each option's
     * comboValue, ignoring case.
     */
    String selectedName;
    /**
     * Becomes true on the first header bind that gets past the early returns, after which binding
     * no longer triggers refresh.
     */
    boolean loaded;

    /**
     * Binds a group header. It reuses or inflates item_group, sets margins and fixed image sizes,
     * and styles and describes the name through helpers resolved at runtime. When has_padding is
     * set and groups is not empty, it shows buildSummary's text. Collapsed headers show the
     * summary, or the default selection, with the checked image, and expanded headers hide it and
     * clear the group's selected text. It also remembers the Size choice and decides whether the
     * upgrade container is shown.
     */
    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        try {
            final OptionItem item = getGroupItem(groupPosition);
            item.getName();
            item.getOptionConditions();

            View row;
            // Recycled headers keep every setting from the last group they showed, so each
            // visibility and image set below has to be set on every path that needs it.
            if (convertView == null) {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                row = inflater.inflate(R.layout.item_group, parent, false);
            } else {
                row = convertView;
            }

            // Every id looked up here must exist in item_group, otherwise a later getLayoutParams
            // call throws NullPointerException.
            View divider = row.findViewById(R.id.divider);
            TextView quantityView = row.findViewById(R.id.quantity_text);
            TextView textView = row.findViewById(R.id.name_text);
            ImageView imageView = row.findViewById(R.id.check_image);
            RelativeLayout container = row.findViewById(R.id.upgrade_container);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) container.getLayoutParams();
            // The upgrade container uses the horizontal margin on both sides and the vertical
            // margin above and below.
            layoutParams.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
            container.setLayoutParams(layoutParams);

            // Resolve the helper class at runtime and apply it to the name view
            int classIndex = View.MeasureSpec.getMode(0) + 41;
            char classKey = (char) (-1 - TextUtils.lastIndexOf("", '0'));
            long uptimeMillis = SystemClock.uptimeMillis();
            // getField(...).get(null) reads a static field, so the resolved class needs no
            // instance. The value is passed as the style name in the write call below.
            Object styleName = ((Class<?>) ClassLookup.resolve(classIndex, classKey,
                    5 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
                    .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
            View[] styledViews = {textView};
            // The write call takes the context, the style name and an array of views, so several
            // views can be styled in one call.
            try {
                long lookupUptime = SystemClock.uptimeMillis();
                ((Class<?>) ClassLookup.resolve((lookupUptime < 0L ? -1 : lookupUptime == 0L ? 0 : 1) + 40,
                        (char) (MotionEvent.axisFromString("") + 1),
                        4 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                        .getMethod("write", Context.class, String.class, View[].class)
                        .invoke(null, new Object[]{context, styleName, styledViews});
            } catch (Throwable e) {
                // The cause of a reflective failure is rethrown so that the helper's own exception
                // reaches the caller, and the outer catch passes it on through sneakyThrow.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // This runs after the style call, so any colour that call set is replaced by
            // primary_text.
            textView.setTextColor(context.getResources().getColor(R.color.primary_text));

            // Set name of the item
            textView.setText(item.getName());
            String name = item.getName();
            try {
                // The name is passed with the tag "heading" and true to a four-argument write
                // method on another resolved class.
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
            // Multiplying by zero leaves the name with no margins on any side.
            nameLayoutParam.setMargins(horizontalMargin * 0, verticalMargin * 0, horizontalMargin * 0, verticalMargin * 0);
            textView.setLayoutParams(nameLayoutParam);
            //Set margin of quantity view
            RelativeLayout.LayoutParams quantityLayoutParam = (RelativeLayout.LayoutParams) quantityView.getLayoutParams();
            // The quantity line gets half the vertical margin above and below, so a verticalMargin
            // of 10 gives 5 on each side.
            quantityLayoutParam.setMargins(0, verticalMargin / 2, 0, verticalMargin / 2);
            quantityView.setLayoutParams(quantityLayoutParam);
            //Set margin of checked/unchecked image
            RelativeLayout.LayoutParams imageLayoutParam = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
            // The check image gets a fixed 60 by 60 pixel size and an 8-pixel top margin, which do
            // not change with baseSize or scale.
            imageLayoutParam.setMargins(horizontalMargin * 0, 8, horizontalMargin * 0, verticalMargin * 0);
            imageLayoutParam.width = 60;
            imageLayoutParam.height = 60;
            imageView.setLayoutParams(imageLayoutParam);

            // When has_padding is false the header ends here, without a summary, refresh, Size
            // tracking or upgrade handling.
            if (!this.context.getResources().getBoolean(R.bool.has_padding)) {
                return row;
            }

            // Quantity Text
            if(groups.isEmpty()){
                return row;
            }

            // buildSummary fills selectedNames, which is cleared at the end of this method so the
            // next header starts empty.
            String quantityText = buildSummary(groups, groupPosition);
            // An empty summary hides the quantity line and divider, but the collapsed branch below
            // shows them again.
            if (quantityText.length() == 0) {
                quantityView.setVisibility(View.GONE);
                divider.setVisibility(View.GONE);
            }

            // Runs refresh once; the loaded flag turns true so later rows skip it.
            if (loaded == false){
                loaded = true;
                // refresh ends with notifyDataSetChanged, so the list rebinds straight after the
                // first header that gets this far.
                refresh();
            }
            // Collapsed headers show the quantity line, the divider and the checked image.
            if (!isExpanded) {
                quantityView.setVisibility(View.VISIBLE);
                divider.setVisibility(View.VISIBLE);
                imageView.setImageResource(R.drawable.checked);
                if (TextUtils.isEmpty(quantityText)) {
                    // With no selected names, the group's default selection name is used as the
                    // summary.
                    quantityText = item.getDefaultSelection();
                }
                quantityView.setText(quantityText);
                // If the text is still empty after the fallback, the description depends on
                // hasSelection and uses the with_selection or without_selection string.
                if (TextUtils.isEmpty(quantityView.getText().toString())){
                    // Both descriptions read "selected", the group name and the chosen phrase,
                    // separated by spaces. They go to the name view with an empty tag and false.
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
                // Expanded headers get the with_selection description with true as the last
                // argument, whether or not anything is selected.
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
                // Expanded headers hide the quantity line and divider and show the unchecked
                // image, the reverse of the collapsed branch.
                quantityView.setVisibility(View.GONE);
                divider.setVisibility(View.GONE);
                // The group's selected text is cleared on every bind while the header is expanded.
                item.setSelectedText(null);
                imageView.setImageResource(R.drawable.unchecked);
            }

            // Remember the selected size
            if(item.getName().equals("Size")) {
                // The first bind of the Size group stores its summary. After that the value
                // changes only when the summary is empty, and then it becomes the default
                // selection. For example, if selectedName is empty and the summary reads Large,
                // selectedName becomes Large.
                if(TextUtils.isEmpty(selectedName)) {
                    selectedName = quantityText;
                } else {
                    if (TextUtils.isEmpty(quantityText)) {
                        selectedName = item.getDefaultSelection();
                    }
                }
            }

            // Starts true and is only turned false by the size-condition loop below.
            boolean shouldShowUpgrade = true;

            // For a collapsed header with a known size, shouldShowUpgrade ends true only if
            // selectedName matches one of the group's size conditions, ignoring case. With
            // conditions [Small, Medium], "medium" gives true and "large" gives false, and with no
            // conditions it stays true.
            if (!isExpanded && !TextUtils.isEmpty(selectedName)) {
                if (item.getSizeConditions() != null && item.getSizeConditions().size() > 0) {
                    for (int itemPosition = 0; itemPosition < item.getSizeConditions().size(); ++itemPosition) {
                        if (selectedName.equalsIgnoreCase(item.getSizeConditions().get(itemPosition))) {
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
            // The container starts hidden, and only the branches below can show it.
            container.setVisibility(View.GONE);
            // The upgrade is shown when the group has one, the size test passed, and the group
            // either has no option conditions or has one satisfied by checkedKeys.
            if (item.hasUpgrade() && shouldShowUpgrade) {

                // Inside this branch shouldShowUpgrade is already true, so a group without
                // conditions shows the container.
                if (item.getOptionConditions() == null || item.getOptionConditions().isEmpty()) {
                    if (shouldShowUpgrade) {
                        container.setVisibility(View.VISIBLE);
                    } else {
                        container.setVisibility(View.GONE);
                    }
                } else {
                    // Any single key:value found in checkedKeys shows the container. break leaves
                    // only the inner loop, so later rows are still checked.
                    boolean allow = false;
                    for (List<OptionEntry> restriction : item.getOptionConditions()) {
                        for (OptionEntry restrictionEntry : restriction) {
                            if (checkedKeys.contains(restrictionEntry.getKey() + ":" + restrictionEntry.getValue())) {
                                allow = true;

                                container.setVisibility(View.VISIBLE);
                                break;
                            }
                        }
                    }
                    // With conditions present and none satisfied, the group is marked as not
                    // allowing its upgrade, and nothing in this method sets it back to true.
                    if (!allow) {
                        groups.get(groupPosition).setUpgradeAllowed(false);
                    }
                }
            } else {
                container.setVisibility(View.GONE);
            }
            // Clearing here keeps this header's names out of the next header's summary.
            selectedNames.clear();

            // The same row is returned whether it was inflated or recycled.
            return row;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds the comma-separated names of one group's selected options. For pizzaCustomisation an
     * option counts when its value is non-empty. For quantityEnabled it counts when its selected
     * flag is true, or is null while its default flag is set. Otherwise it counts when its checked
     * flag equals "true", ignoring case. Outside the pizza branch, an option with a comboValue is
     * listed only when that value equals selectedName.
     */
    private String buildSummary(List<OptionItem> groups, int groupPosition) {
        // An empty list gives an empty string, which getGroupView treats as having no summary.
        if (groups.size() > 0) {
            String buildString = "";
            // The group's type must not be null, and the comparison ignores case, so
            // "PizzaCustomisation" also matches.
            if(groups.get(groupPosition).getType().equalsIgnoreCase("pizzaCustomisation")) {
                for (int i = 0; i < groups.get(groupPosition).getOptions().size(); ++i) {
                    // getValue must not be null. An empty value leaves the option out, and any
                    // other text includes it.
                    if (!groups.get(groupPosition).getOptions().get(i).getValue().equalsIgnoreCase("")) {
                        selectedNames.add(groups.get(groupPosition).getOptions().get(i).getName());
                    }
                }
                // Names are joined with ", ", so Olives and Onions read "Olives, Onions".
                buildString = TextUtils.join(", ", selectedNames);
            } else {

                // This branch reads this.groups rather than the parameter, and getGroupView passes
                // that same list.
                for (int i = 0; i < this.groups.get(groupPosition).getOptions().size(); ++i) {
                    if (this.groups.get(groupPosition).getType().equalsIgnoreCase("quantityEnabled")) {
                        // A null selected flag falls back to the default flag, while an explicit
                        // false leaves the option out even when it is a default.
                        if((this.groups.get(groupPosition).getOptions().get(i).getSelected() == null && this.groups.get(groupPosition).getOptions().get(i).isDefaultSelected()) || (this.groups.get(groupPosition).getOptions().get(i).getSelected() !=null && this.groups.get(groupPosition).getOptions().get(i).getSelected())){
                            String comboValue = this.groups.get(groupPosition).getOptions().get(i).getComboValue();
                            // An option with no comboValue is always listed. Bacon with comboValue
                            // Large is listed only when selectedName is "large" or "Large".
                            if (TextUtils.isEmpty(comboValue) || comboValue.equalsIgnoreCase(selectedName)) {
                                selectedNames.add(this.groups.get(groupPosition).getOptions().get(i).getName());
                            }
                        }
                    } else {
                        // getCheckedFlag must not be null, and any letter case of "true" counts.
                        if (this.groups.get(groupPosition).getOptions().get(i).getCheckedFlag().equalsIgnoreCase("true")) {
                            String comboValue = this.groups.get(groupPosition).getOptions().get(i).getComboValue();
                            if (TextUtils.isEmpty(comboValue) || comboValue.equalsIgnoreCase(selectedName)) {
                                selectedNames.add(this.groups.get(groupPosition).getOptions().get(i).getName());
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


    // ---- from CheckableExpandableAdapter.4.java


    TextView subtitleView;
    /**
     * Holds the item card of the row being bound. Each description call below passes it, so it
     * refers to the current row only until the next bind.
     */
    ElevatedView elevatedCard;
    int readPadding;
    int writePadding;
    String leftHalfName;
    String rightHalfName;
    private int contentWidth;
    private int contentHeight;
    private int smallVMargin;
    private int smallHMargin;
    private int hMargin;
    private int vMargin;
    private int checkWidth;
    private int checkHeight;
    /**
     * Range text appears only when this is true and the item has a start or an end.
     */
    private boolean showDetails;

    public interface ExpandListener {
        void onExpand();

        void onCollapse();
    }

    /**
     * Binds one child row. With show_option_cards on, pizzaCustomisation groups show the pizza
     * layout with portion and amount toggles, and other groups show the option card with a level
     * selector and either a quantity stepper or a checkbox. With it off, the row shows a checkbox,
     * plus a slider card for quantity groups. Checkbox rows read the group's checkStates array,
     * creating it if missing, may auto-check defaults, attach listeners, and store the final
     * checkbox state in the row tag that onChildClicked reads.
     */
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        try {
            OptionItem option = getGroupItem(groupPosition);
            FoodItem item = getChildItem(groupPosition, childPosition);
            // Stays false and is passed as the last argument of every description call in this
            // method.
            Boolean descriptionFlag = false;
            // A recycled row keeps the state of its last child, so each branch below has to reset
            // what it depends on.
            View rowView;
            if (convertView == null) {
                rowView = LayoutInflater.from(parent.getContext())
                        .inflate(AppResources.layout.option_child_item, parent, false);
            } else {
                rowView = convertView;
            }
            ElevatedView optionCard = (ElevatedView) rowView.findViewById(AppResources.id.option_card);
            ElevatedView subOptionCard = (ElevatedView) rowView.findViewById(AppResources.id.sub_option_card);
            LinearLayout subOptionHeader = (LinearLayout) rowView.findViewById(AppResources.id.sub_option_header);
            // The sub-option card goes back to visible with wrap-content height on every bind,
            // because the linked-item check below can leave a recycled row collapsed to zero
            // height.
            subOptionCard.setVisibility(View.VISIBLE);
            ElevatedView.LayoutParams subCardParams = (ElevatedView.LayoutParams) subOptionCard.getLayoutParams();
            subCardParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            subOptionCard.setLayoutParams(subCardParams);
            elevatedCard = (ElevatedView) rowView.findViewById(AppResources.id.item_card);
            RelativeLayout pizzaLayout = (RelativeLayout) rowView.findViewById(AppResources.id.pizza_layout);
            View divider = rowView.findViewById(AppResources.id.divider);
            View pizzaDivider = rowView.findViewById(AppResources.id.pizza_divider);
            LinearLayout quantityLayout = (LinearLayout) rowView.findViewById(AppResources.id.quantity_layout);
            // This resource flag chooses between the card layouts and the slider layout further
            // down.
            boolean showOptionCards = context.getResources()
                    .getBoolean(AppResources.bool.show_option_cards);
            // Filled only on the pizza path and written to the range view there.
            String rangeDescription = "";
            if (showOptionCards) {
                if (option.getType().equalsIgnoreCase("pizzaCustomisation")) {
                    // Pizza toppings: portion (left half, whole, right half) and amount (normal or double)
                    optionCard.setVisibility(View.GONE);
                    pizzaLayout.setVisibility(View.VISIBLE);
                    divider.setVisibility(View.GONE);
                    pizzaDivider.setVisibility(View.VISIBLE);
                    TextView nameView = (TextView) rowView.findViewById(AppResources.id.pizza_item_name);
                    TextView priceView = (TextView) rowView.findViewById(AppResources.id.pizza_item_price);
                    TextView rangeView = (TextView) rowView.findViewById(AppResources.id.pizza_item_range);
                    TextView unavailableView = (TextView) rowView.findViewById(AppResources.id.pizza_item_unavailable);
                    TextView normalView = (TextView) rowView.findViewById(AppResources.id.pizza_normal);
                    TextView doubleView = (TextView) rowView.findViewById(AppResources.id.pizza_double);
                    ImageView leftView = (ImageView) rowView.findViewById(AppResources.id.pizza_left);
                    ImageView wholeView = (ImageView) rowView.findViewById(AppResources.id.pizza_whole);
                    ImageView rightView = (ImageView) rowView.findViewById(AppResources.id.pizza_right);
                    LinearLayout pizzaOptions = (LinearLayout) rowView.findViewById(AppResources.id.pizza_options);
                    // The pizza layout uses hMargin and vMargin. The amount toggles get twice
                    // hMargin of horizontal padding and half vMargin of vertical padding, so
                    // hMargin 8 and vMargin 12 give 16 and 6.
                    ElevatedView.LayoutParams pizzaParams = (ElevatedView.LayoutParams) pizzaLayout.getLayoutParams();
                    pizzaParams.setMargins(hMargin, vMargin, hMargin, vMargin);
                    pizzaLayout.setLayoutParams(pizzaParams);
                    LinearLayout.LayoutParams normalParams = (LinearLayout.LayoutParams) normalView.getLayoutParams();
                    normalParams.setMargins(0, 0, hMargin, 0);
                    normalView.setLayoutParams(normalParams);
                    // Both toggles get the same padding so they line up side by side.
                    normalView.setPadding(hMargin * 2, vMargin / 2, hMargin * 2, vMargin / 2);
                    doubleView.setPadding(hMargin * 2, vMargin / 2, hMargin * 2, vMargin / 2);
                    LinearLayout.LayoutParams wholeParams = (LinearLayout.LayoutParams) wholeView.getLayoutParams();
                    wholeParams.setMargins(hMargin, 0, hMargin, 0);
                    wholeView.setLayoutParams(wholeParams);
                    RelativeLayout.LayoutParams optionsParams = (RelativeLayout.LayoutParams) pizzaOptions.getLayoutParams();
                    optionsParams.setMargins(0, vMargin, 0, 0);
                    pizzaOptions.setLayoutParams(optionsParams);
                    ElevatedView.LayoutParams pizzaDividerParams = (ElevatedView.LayoutParams) pizzaDivider.getLayoutParams();
                    pizzaDividerParams.setMargins(hMargin, 0, hMargin, 0);
                    pizzaDivider.setLayoutParams(pizzaDividerParams);
                    // The style name is a static field named read on a class from
                    // ReflectionHelper.loadClass, whose arguments come from platform calls made at
                    // bind time.
                    float length = PointF.length(0.0F, 0.0F);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    java.lang.Object styleName = ((java.lang.Class) ReflectionHelper.loadClass(
                            41 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                            (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                            5 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1))).getField("read")
                            .get(null);
                    // All four pizza text views are styled in a single write call with the same
                    // style name.
                    View[] styledViews = {nameView, priceView, unavailableView, rangeView};
                    try {
                        java.lang.Object[] args = new java.lang.Object[3];
                        args[2] = styledViews;
                        args[1] = styleName;
                        args[0] = context;
                        float minVolume = AudioTrack.getMinVolume();
                        ((java.lang.Class) ReflectionHelper.loadClass(TextUtils.lastIndexOf("", '0') + 42,
                                (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                4 - (ViewConfiguration.getScrollBarSize() >> 8)))
                                .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
                    } catch (Throwable e) {
                        // The target's exception is rethrown when reflection wrapped it, and any
                        // other reflective error is rethrown unchanged.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The name is set after styling, so the style call does not see this item's
                    // text.
                    nameView.setText(item.getName());
                    // A price of exactly zero hides the label. Any other price shows "+$", the
                    // formatted value and two spaces, so "+$1.50  " if the formatter returns 1.50.
                    if (item.getPrice() != 0.0) {
                        priceView.setVisibility(View.VISIBLE);
                        StringBuilder builder = new StringBuilder().append("+$");
                        double price = item.getPrice();
                        String formattedPrice;
                        try {
                            java.lang.Object[] args = {price};
                            // Formatting uses a static write(double) method on a resolved class,
                            // and its String result is used as returned.
                            formattedPrice = (String) ((java.lang.Class) ReflectionHelper.loadClass(
                                    (ViewConfiguration.getEdgeSlop() >> 16) + 41,
                                    (char) (TextUtils.lastIndexOf("", '0', 0) + 1), View.resolveSize(0, 0) + 4))
                                    .getMethod("write", double.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        priceView.setText(builder.append(formattedPrice).append("  ").toString());
                    } else {
                        priceView.setVisibility(View.GONE);
                    }
                    // The range row appears when details are enabled and either the start or the
                    // end is non-empty.
                    if (showDetails && (!TextUtils.isEmpty(item.getRangeStart()) || !TextUtils.isEmpty(item.getRangeEnd()))) {
                        rangeView.setVisibility(View.VISIBLE);
                        String rangeStart = item.getRangeStart();
                        String rangeEnd = item.getRangeEnd();
                        // The separator is joined before the null checks, so a null end would read
                        // "null" in range, but range is used only when both ends are non-empty.
                        String range = rangeStart + item.getRangeSeparator() + rangeEnd;
                        // With both ends the joined range fills range_format, and with one end
                        // that end alone is used. A start of 5, separator "-" and end of 10 give
                        // "5-10".
                        if (rangeStart != null && rangeStart.length() > 0 && rangeEnd != null && rangeEnd.length() > 0) {
                            try {
                                rangeDescription = context.getResources()
                                        .getString(AppResources.string.range_format, range);
                            } catch (IllegalFormatConversionException e) {
                                rangeDescription = context.getResources()
                                        .getString(AppResources.string.range_format);
                            }
                        } else if (rangeStart != null && rangeStart.length() > 0) {
                            try {
                                rangeDescription = context.getResources()
                                        .getString(AppResources.string.range_format, rangeStart);
                            } catch (IllegalFormatConversionException e) {
                                rangeDescription = context.getResources()
                                        .getString(AppResources.string.range_format);
                            }
                        } else if (rangeEnd != null && rangeEnd.length() > 0) {
                            try {
                                rangeDescription = context.getResources()
                                        .getString(AppResources.string.range_format, rangeEnd);
                            } catch (IllegalFormatConversionException e) {
                                rangeDescription = context.getResources()
                                        .getString(AppResources.string.range_format);
                            }
                        }
                        // When details are on but both ends are empty, rangeDescription stays
                        // empty and the view shows nothing.
                        rangeView.setText(rangeDescription);
                    } else {
                        rangeView.setVisibility(View.GONE);
                    }
                    // getAvailability must not be null. Unavailable items show the unavailable
                    // label here, and their toggles still get listeners.
                    unavailableView.setVisibility(item.getAvailability().isAvailable() ? View.GONE
                            : View.VISIBLE);
                    // loadLabels resets leftLabel and rightLabel to "left" and "right" and then
                    // takes matching names from collapsedMap for this group. The portion is
                    // compared with them ignoring case.
                    loadLabels(option);
                    leftHalfName = leftLabel;
                    rightHalfName = rightLabel;
                    // Exactly one portion image is drawn as selected. The amount options become
                    // visible for a left, whole or right portion only when the group has
                    // sub-options.
                    if (getChildItem(groupPosition, childPosition).getPortion().equalsIgnoreCase(leftHalfName)) {
                        leftView.setBackgroundResource(AppResources.drawable.pizza_left_selected);
                        wholeView.setBackgroundResource(AppResources.drawable.pizza_whole_unselected);
                        rightView.setBackgroundResource(AppResources.drawable.pizza_right_unselected);
                        if (option.hasSubOptions()) {
                            pizzaOptions.setVisibility(View.VISIBLE);
                        }
                    } else if (getChildItem(groupPosition, childPosition).getPortion().equalsIgnoreCase("whole")) {
                        leftView.setBackgroundResource(AppResources.drawable.pizza_left_unselected);
                        wholeView.setBackgroundResource(AppResources.drawable.pizza_whole_selected);
                        rightView.setBackgroundResource(AppResources.drawable.pizza_right_unselected);
                        if (option.hasSubOptions()) {
                            pizzaOptions.setVisibility(View.VISIBLE);
                        }
                    } else if (getChildItem(groupPosition, childPosition).getPortion().equalsIgnoreCase(rightHalfName)) {
                        leftView.setBackgroundResource(AppResources.drawable.pizza_left_unselected);
                        wholeView.setBackgroundResource(AppResources.drawable.pizza_whole_unselected);
                        rightView.setBackgroundResource(AppResources.drawable.pizza_right_selected);
                        if (option.hasSubOptions()) {
                            pizzaOptions.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // Any other portion, including an empty one, draws all three images
                        // unselected and hides the amount options.
                        leftView.setBackgroundResource(AppResources.drawable.pizza_left_unselected);
                        wholeView.setBackgroundResource(AppResources.drawable.pizza_whole_unselected);
                        rightView.setBackgroundResource(AppResources.drawable.pizza_right_unselected);
                        pizzaOptions.setVisibility(View.GONE);
                    }
                    // "double", in any letter case, selects the double toggle. Any other amount
                    // type, including an empty one, shows normal as selected.
                    if (getChildItem(groupPosition, childPosition).getAmountType().equalsIgnoreCase("double")) {
                        doubleView.setTextColor(context.getResources()
                                .getColor(AppResources.color.text_light));
                        doubleView.setBackgroundResource(AppResources.drawable.toggle_selected_background);
                        normalView.setTextColor(context.getResources()
                                .getColor(AppResources.color.text_dark));
                        normalView.setBackgroundResource(AppResources.drawable.toggle_unselected_background);
                    } else {
                        normalView.setTextColor(context.getResources()
                                .getColor(AppResources.color.text_light));
                        normalView.setBackgroundResource(AppResources.drawable.toggle_selected_background);
                        doubleView.setTextColor(context.getResources()
                                .getColor(AppResources.color.text_dark));
                        doubleView.setBackgroundResource(AppResources.drawable.toggle_unselected_background);
                    }
                    // Each toggle listener is built with this adapter and the group and child
                    // positions; the normal and double listeners also receive both text views so
                    // they can restyle them.
                    leftView.setOnClickListener(new CheckableExpandableAdapter$2(this, groupPosition, childPosition));
                    wholeView.setOnClickListener(new WholeToggleClickListener(this, groupPosition, childPosition));
                    rightView.setOnClickListener(new ToggleValueClickListener(this, groupPosition, childPosition));
                    normalView.setOnClickListener(new NormalStateClickListener(this, groupPosition, childPosition, normalView, doubleView));
                    doubleView.setOnClickListener(new DoubleStateClickListener(this, groupPosition, childPosition, doubleView, normalView));
                } else {
                    // Every group that is not a pizza group uses the option card and the plain
                    // divider.
                    optionCard.setVisibility(View.VISIBLE);
                    pizzaLayout.setVisibility(View.GONE);
                    pizzaDivider.setVisibility(View.GONE);
                    divider.setVisibility(View.VISIBLE);
                    TextView nameView = (TextView) rowView.findViewById(AppResources.id.item_name);
                    TextView priceView = (TextView) rowView.findViewById(AppResources.id.item_price);
                    TextView rangeView = (TextView) rowView.findViewById(AppResources.id.item_range);
                    TextView unavailableView = (TextView) rowView.findViewById(AppResources.id.item_unavailable);
                    CheckBox checkBox = (CheckBox) rowView.findViewById(AppResources.id.item_checkbox);
                    // The description depends on the checkbox state at this moment, before the
                    // code further down sets the box for this child.
                    if (checkBox.isChecked()) {
                        // The parts are joined with spaces except before currency_label, so price
                        // 1.5 gives "Cheese <price_label> 1.5<currency_label> <selected_label>".
                        String description = item.getName() + " "
                                + context.getResources().getString(AppResources.string.price_label)
                                + " " + item.getPrice() + context.getResources()
                                .getString(AppResources.string.currency_label) + " "
                                + context.getResources()
                                .getString(AppResources.string.selected_label);
                        try {
                            java.lang.Object[] args = new java.lang.Object[4];
                            args[3] = descriptionFlag;
                            args[2] = " ";
                            args[1] = description;
                            // The description targets the item card, not the checkbox, and goes
                            // with a single-space tag and the false flag.
                            args[0] = elevatedCard;
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            ((java.lang.Class) ReflectionHelper.loadClass(44 - ImageFormat.getBitsPerPixel(0),
                                    (char) View.getDefaultSize(0, 0),
                                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 3))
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
                        String description = item.getName() + " "
                                + context.getResources().getString(AppResources.string.price_label)
                                + " " + item.getPrice() + context.getResources()
                                .getString(AppResources.string.currency_label) + " "
                                + context.getResources()
                                .getString(AppResources.string.not_selected_label);
                        try {
                            java.lang.Object[] args = new java.lang.Object[4];
                            args[3] = descriptionFlag;
                            args[2] = " ";
                            args[1] = description;
                            args[0] = elevatedCard;
                            ((java.lang.Class) ReflectionHelper.loadClass(45 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                    (char) (ViewConfiguration.getPressedStateDuration() >> 16),
                                    -16777212 - Color.rgb(0, 0, 0)))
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
                    // The level selector, its arrows and the subtitle come from the same row.
                    // subtitleView is stored in a field, so it keeps pointing at the last bound
                    // row.
                    RelativeLayout levelSelector = (RelativeLayout) rowView.findViewById(AppResources.id.level_selector);
                    ImageView previousLevelView = (ImageView) rowView.findViewById(AppResources.id.level_previous);
                    ImageView nextLevelView = (ImageView) rowView.findViewById(AppResources.id.level_next);
                    subtitleView = (TextView) rowView.findViewById(AppResources.id.level_name);
                    // The checkbox takes its size from checkWidth and checkHeight.
                    LinearLayout.LayoutParams checkParams = (LinearLayout.LayoutParams) checkBox.getLayoutParams();
                    checkParams.width = checkWidth;
                    checkParams.height = checkHeight;
                    checkBox.setLayoutParams(checkParams);
                    ElevatedView.LayoutParams cardParams = (ElevatedView.LayoutParams) optionCard.getLayoutParams();
                    cardParams.setMargins(hMargin, vMargin, hMargin, vMargin);
                    optionCard.setLayoutParams(cardParams);
                    ElevatedView.LayoutParams dividerParams = (ElevatedView.LayoutParams) divider.getLayoutParams();
                    dividerParams.setMargins(hMargin, 0, hMargin, 0);
                    divider.setLayoutParams(dividerParams);
                    // This path also reads its style name from a static field named read, and also
                    // styles the subtitle.
                    java.lang.Object styleName = ((java.lang.Class) ReflectionHelper.loadClass(Color.argb(0, 0, 0, 0) + 41,
                            (char) Color.argb(0, 0, 0, 0), 4 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                            .getField("read").get(null);
                    // Five views are styled together here, one more than in the pizza path.
                    View[] styledViews = {nameView, priceView, unavailableView, rangeView, subtitleView};
                    try {
                        java.lang.Object[] args = new java.lang.Object[3];
                        args[2] = styledViews;
                        args[1] = styleName;
                        args[0] = context;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        ((java.lang.Class) ReflectionHelper.loadClass((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)
                                + 40, (char) TextUtils.getOffsetBefore("", 0), 4 - KeyEvent.getDeadChar(0, 0)))
                                .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    nameView.setText(item.getName());
                    // The stepper views are resized here even when the group does not use
                    // quantities.
                    ImageView decreaseView = (ImageView) rowView.findViewById(AppResources.id.quantity_decrease);
                    TextView quantityView = (TextView) rowView.findViewById(AppResources.id.quantity_value);
                    ImageView increaseView = (ImageView) rowView.findViewById(AppResources.id.quantity_increase);
                    // The decrease button gets the small margins on all sides, while the quantity
                    // text and increase button leave out some sides so the three sit flush.
                    LinearLayout.LayoutParams decreaseParams = (LinearLayout.LayoutParams) decreaseView.getLayoutParams();
                    decreaseParams.setMargins(smallHMargin, smallVMargin, smallHMargin, smallVMargin);
                    decreaseParams.width = contentWidth;
                    decreaseParams.height = contentHeight;
                    decreaseView.setLayoutParams(decreaseParams);
                    LinearLayout.LayoutParams quantityParams = (LinearLayout.LayoutParams) quantityView.getLayoutParams();
                    quantityParams.setMargins(0, smallVMargin, smallHMargin, smallVMargin);
                    quantityView.setLayoutParams(quantityParams);
                    LinearLayout.LayoutParams increaseParams = (LinearLayout.LayoutParams) increaseView.getLayoutParams();
                    increaseParams.setMargins(0, smallVMargin, 0, smallVMargin);
                    increaseParams.width = contentWidth;
                    increaseParams.height = contentHeight;
                    increaseView.setLayoutParams(increaseParams);
                    // The selector is as tall as contentHeight, and each arrow takes half of
                    // contentWidth and half of contentHeight.
                    ElevatedView.LayoutParams selectorParams = (ElevatedView.LayoutParams) levelSelector.getLayoutParams();
                    selectorParams.height = contentHeight;
                    selectorParams.setMargins(0, vMargin, 0, vMargin);
                    levelSelector.setLayoutParams(selectorParams);
                    RelativeLayout.LayoutParams previousParams = (RelativeLayout.LayoutParams) previousLevelView.getLayoutParams();
                    previousParams.width = contentWidth / 2;
                    previousParams.height = contentHeight / 2;
                    previousParams.setMargins(hMargin, vMargin, hMargin, vMargin);
                    previousLevelView.setLayoutParams(previousParams);
                    RelativeLayout.LayoutParams nextParams = (RelativeLayout.LayoutParams) nextLevelView.getLayoutParams();
                    nextParams.width = contentWidth / 2;
                    nextParams.height = contentHeight / 2;
                    nextParams.setMargins(hMargin, vMargin, hMargin, vMargin);
                    nextLevelView.setLayoutParams(nextParams);
                    // Runs only when the group has a level list. The item keeps its own level
                    // index; without one, the first record marked selected is used, or 0 if none
                    // is, and that choice is saved back to the item.
                    if (option.getOptionLevels() != null
                            && option.getOptionLevels()
                            .getLevels() != null) {
                        // settings is a single list shared by all rows. It is cleared and refilled
                        // with this option's settings on each bind, so it only ever holds the settings
                        // of the most recently bound option.
                        this.settings.clear();
                        this.settings.addAll(option.getOptionLevels()
                                .getLevels());
                        List<SettingRecord> settings = this.settings;
                        if (settings != null && !settings.isEmpty()) {
                            int levelIndex;
                            // A level index above -1 means a level was already chosen for this
                            // item, and that index is used without rescanning the records.
                            if (item.getLevelIndex() > -1) {
                                levelIndex = item.getLevelIndex();
                            } else {
                                // findSelectedIndex returns -1 when no record is selected, and
                                // also stores any index it finds in selectedIndex.
                                levelIndex = findSelectedIndex(this.settings);
                                int storedIndex;
                                if (levelIndex > -1) {
                                    storedIndex = levelIndex;
                                } else {
                                    storedIndex = 0;
                                }
                                item.setLevelIndex(storedIndex);
                            }
                            // Levels [Light, Regular, Extra] with none selected and no stored
                            // index store 0 and show "Light".
                            subtitleView.setText(this.settings.get(levelIndex <= -1 ? 0 : levelIndex)
                                    .getName());
                        }
                    }
                    // Each arrow listener is built with the item itself as well as the group and
                    // child positions.
                    previousLevelView.setOnClickListener(new LeftArrowClickListener(this, groupPosition, childPosition, item));
                    nextLevelView.setOnClickListener(new RightArrowClickListener(this, groupPosition, childPosition, item));
                    // The same zero-price rule as the pizza row applies here.
                    if (item.getPrice() != 0.0) {
                        priceView.setVisibility(View.VISIBLE);
                        StringBuilder builder = new StringBuilder().append("+$");
                        double price = item.getPrice();
                        String formattedPrice;
                        try {
                            java.lang.Object[] args = {price};
                            float minVolume = AudioTrack.getMinVolume();
                            formattedPrice = (String) ((java.lang.Class) ReflectionHelper.loadClass(
                                    41 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                    (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), Color.alpha(0) + 4))
                                    .getMethod("write", double.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        priceView.setText(builder.append(formattedPrice).append("  ").toString());
                    } else {
                        priceView.setVisibility(View.GONE);
                    }
                    // The range logic matches the pizza row, with an explicit empty string when
                    // neither end is present.
                    if (showDetails && (!TextUtils.isEmpty(item.getRangeStart()) || !TextUtils.isEmpty(item.getRangeEnd()))) {
                        rangeView.setVisibility(View.VISIBLE);
                        String rangeStart = item.getRangeStart();
                        String rangeEnd = item.getRangeEnd();
                        String range = rangeStart + item.getRangeSeparator() + rangeEnd;
                        String rangeText;
                        if (rangeStart != null && rangeStart.length() > 0 && rangeEnd != null && rangeEnd.length() > 0) {
                            try {
                                rangeText = context.getResources()
                                        .getString(AppResources.string.range_format, range);
                            } catch (IllegalFormatConversionException e) {
                                rangeText = context.getResources()
                                        .getString(AppResources.string.range_format);
                            }
                        } else if (rangeStart != null && rangeStart.length() > 0) {
                            try {
                                rangeText = context.getResources()
                                        .getString(AppResources.string.range_format, rangeStart);
                            } catch (IllegalFormatConversionException e) {
                                rangeText = context.getResources()
                                        .getString(AppResources.string.range_format);
                            }
                        } else if (rangeEnd != null && rangeEnd.length() > 0) {
                            try {
                                rangeText = context.getResources()
                                        .getString(AppResources.string.range_format, rangeEnd);
                            } catch (IllegalFormatConversionException e) {
                                rangeText = context.getResources()
                                        .getString(AppResources.string.range_format);
                            }
                        } else {
                            // Not reached while the outer condition holds, because one of the ends
                            // must be non-empty to get here.
                            rangeText = "";
                        }
                        rangeView.setText(rangeText);
                    } else {
                        rangeView.setVisibility(View.GONE);
                    }
                    // Quantity groups show the stepper and hide both the checkbox and the level
                    // selector, and the sub-option header stops taking clicks.
                    if (option.isQuantities()) {
                        quantityLayout.setVisibility(View.VISIBLE);
                        levelSelector.setVisibility(View.GONE);
                        subOptionHeader.setClickable(false);
                        checkBox.setVisibility(View.GONE);
                        // A quantity of zero or less is shown as "0".
                        if (getChildItem(groupPosition, childPosition).getQuantity() > 0) {
                            quantityView.setText(String.valueOf(getChildItem(groupPosition, childPosition)
                                    .getQuantity()));
                        } else {
                            quantityView.setText("0");
                        }
                        // The increase listener also receives the group and the quantity view, so
                        // it can read group-level settings when the count changes.
                        decreaseView.setOnClickListener(new DecrementClickListener(this, item, quantityView, groupPosition, childPosition));
                        increaseView.setOnClickListener(new CheckableExpandableAdapter$20(this, item, option, quantityView, groupPosition, childPosition));
                        // A default item that has never been changed and is at zero is raised to 1
                        // once. Setting quantityChanged to true stops this from happening on later
                        // binds. For example, a default item with quantity 0 and quantityChanged
                        // null shows 1.
                        if (getChildItem(groupPosition, childPosition).getQuantityChanged() == null
                                && getChildItem(groupPosition, childPosition).getQuantity() == 0
                                && item.isDefault()) {
                            int quantity = item.getQuantity();
                            getChildItem(groupPosition, childPosition).setQuantity(quantity + 1);
                            getChildItem(groupPosition, childPosition)
                                    .setQuantityChanged(Boolean.valueOf(true));
                            // item is the same object as getChildItem(groupPosition,
                            // childPosition), so the new quantity is shown.
                            quantityView.setText(String.valueOf(item.getQuantity()));
                        } else {
                            quantityView.setText(String.valueOf(item.getQuantity()));
                        }
                    } else {
                        // Non-quantity groups hide the stepper and show a checkbox.
                        quantityLayout.setVisibility(View.GONE);
                        checkBox.setVisibility(View.VISIBLE);
                        // Unavailable items show the unavailable label and hide the checkbox, but
                        // still get an all-false array further down.
                        boolean available = item.getAvailability().isAvailable();
                        unavailableView.setVisibility(available ? View.GONE : View.VISIBLE);
                        checkBox.setVisibility(available ? View.VISIBLE : View.GONE);
                        if (available) {
                            // If the group already has an array it is reused, and only the
                            // auto-select rule can change it during binding.
                            if (checkStates.containsKey(groupPosition)) {
                                boolean[] states = checkStates.get(groupPosition);
                                getChildItem(groupPosition, childPosition).isDefault();
                                checkBox.getTag();
                                if (checkBox.getTag() != null) {
                                    checkBox.getTag();
                                }
                                // Auto-select applies when auto_select_defaults is on, the child
                                // is a default and the group has not been changed by the user. It
                                // writes true into the array, the box, the tag and the item.
                                if (context.getResources()
                                        .getBoolean(AppResources.bool.auto_select_defaults)
                                        && getChildItem(groupPosition, childPosition).isDefault()
                                        && !option.isUserModified()) {
                                    // states is the same array that checkStates holds, so this
                                    // write remains after the bind ends.
                                    states[childPosition] = true;
                                    checkBox.setChecked(true);
                                    checkBox.setTag(Boolean.valueOf(true));
                                    // The item's checked value is a string, and
                                    // String.valueOf(true) gives "true".
                                    item.setChecked(String.valueOf(true));
                                    if (checkBox.isChecked()) {
                                        String description = item.getName() + " "
                                                + context.getResources()
                                                .getString(AppResources.string.price_label) + " " + item.getPrice()
                                                + context.getResources()
                                                .getString(AppResources.string.currency_label) + " "
                                                + context.getResources()
                                                .getString(AppResources.string.selected_label);
                                        try {
                                            java.lang.Object[] args = new java.lang.Object[4];
                                            args[3] = descriptionFlag;
                                            args[2] = " ";
                                            args[1] = description;
                                            args[0] = elevatedCard;
                                            float length = PointF.length(0.0F, 0.0F);
                                            ((java.lang.Class) ReflectionHelper.loadClass(TextUtils.getTrimmedLength("") + 45,
                                                    (char) View.combineMeasuredStates(0, 0),
                                                    (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 4))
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
                                        String description = item.getName() + " "
                                                + context.getResources()
                                                .getString(AppResources.string.price_label) + " " + item.getPrice()
                                                + context.getResources()
                                                .getString(AppResources.string.currency_label) + " "
                                                + context.getResources()
                                                .getString(AppResources.string.not_selected_label);
                                        try {
                                            java.lang.Object[] args = new java.lang.Object[4];
                                            args[3] = descriptionFlag;
                                            args[2] = " ";
                                            args[1] = description;
                                            args[0] = elevatedCard;
                                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0,
                                                    0);
                                            ((java.lang.Class) ReflectionHelper.loadClass(TextUtils.lastIndexOf("", '0', 0, 0) + 46,
                                                    (char) (-1 - (packedPositionForChild < 0L ? -1
                                                    : packedPositionForChild == 0L ? 0 : 1)),
                                                    TextUtils.lastIndexOf("", '0', 0, 0) + 5))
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
                                } else {
                                    // Without auto-select, the box and the item's checked string
                                    // follow the stored flag.
                                    checkBox.setChecked(states[childPosition]);
                                    item.setChecked(String.valueOf(states[childPosition]));
                                    // The checkedMap key joins the group name and the item name
                                    // with no separator, the same form refresh uses.
                                    String key = option.getName()
                                            + item.getName();
                                    // An existing entry is updated to the stored flag, and a
                                    // missing one is not added.
                                    if (checkedMap.containsKey(key)) {
                                        checkedMap.put(key, states[childPosition]);
                                    }
                                    if (checkBox.isChecked()) {
                                        String description = item.getName() + " "
                                                + context.getResources()
                                                .getString(AppResources.string.price_label) + " " + item.getPrice()
                                                + context.getResources()
                                                .getString(AppResources.string.currency_label) + " "
                                                + context.getResources()
                                                .getString(AppResources.string.selected_label);
                                        try {
                                            java.lang.Object[] args = new java.lang.Object[4];
                                            args[3] = descriptionFlag;
                                            args[2] = " ";
                                            args[1] = description;
                                            args[0] = elevatedCard;
                                            ((java.lang.Class) ReflectionHelper.loadClass(TextUtils.indexOf("", '0', 0, 0) + 46,
                                                    (char) ExpandableListView.getPackedPositionGroup(0L),
                                                    TextUtils.indexOf("", '0', 0, 0) + 5))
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
                                        String description = item.getName() + " "
                                                + context.getResources()
                                                .getString(AppResources.string.price_label) + " " + item.getPrice()
                                                + context.getResources()
                                                .getString(AppResources.string.currency_label) + " "
                                                + context.getResources()
                                                .getString(AppResources.string.not_selected_label);
                                        try {
                                            java.lang.Object[] args = new java.lang.Object[4];
                                            args[3] = descriptionFlag;
                                            args[2] = " ";
                                            args[1] = description;
                                            args[0] = elevatedCard;
                                            ((java.lang.Class) ReflectionHelper.loadClass(45 - Color.blue(0),
                                                    (char) (android.os.Process.myTid() >> 22),
                                                    (ViewConfiguration.getEdgeSlop() >> 16) + 4))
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
                                // A new array sized to the group's child count is stored before
                                // use, so the auto-select write below persists.
                                boolean[] states = new boolean[getChildrenCount(groupPosition)];
                                checkStates.put(groupPosition, states);
                                // The auto-select rule is the same as in the existing-array
                                // branch.
                                if (context.getResources()
                                        .getBoolean(AppResources.bool.auto_select_defaults)
                                        && getChildItem(groupPosition, childPosition).isDefault()
                                        && !option.isUserModified()) {
                                    states[childPosition] = true;
                                    checkBox.setChecked(true);
                                    checkBox.setTag(Boolean.valueOf(true));
                                    item.setChecked(String.valueOf(true));
                                    if (checkBox.isChecked()) {
                                        String description = item.getName() + " "
                                                + context.getResources()
                                                .getString(AppResources.string.price_label) + " " + item.getPrice()
                                                + context.getResources()
                                                .getString(AppResources.string.currency_label) + " "
                                                + context.getResources()
                                                .getString(AppResources.string.selected_label);
                                        try {
                                            java.lang.Object[] args = new java.lang.Object[4];
                                            args[3] = descriptionFlag;
                                            args[2] = " ";
                                            args[1] = description;
                                            args[0] = elevatedCard;
                                            ((java.lang.Class) ReflectionHelper.loadClass(TextUtils.indexOf("", '0', 0, 0) + 46,
                                                    (char) (-1 - ExpandableListView.getPackedPositionChild(0L)),
                                                    (ViewConfiguration.getKeyRepeatDelay() >> 16) + 4))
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
                                        String description = item.getName() + " "
                                                + context.getResources()
                                                .getString(AppResources.string.price_label) + " " + item.getPrice()
                                                + context.getResources()
                                                .getString(AppResources.string.currency_label) + " "
                                                + context.getResources()
                                                .getString(AppResources.string.not_selected_label);
                                        try {
                                            java.lang.Object[] args = new java.lang.Object[4];
                                            args[3] = descriptionFlag;
                                            args[2] = " ";
                                            args[1] = description;
                                            args[0] = elevatedCard;
                                            ((java.lang.Class) ReflectionHelper.loadClass((ViewConfiguration.getEdgeSlop() >> 16)
                                                    + 45, (char) (android.os.Process.myTid() >> 22),
                                                    View.MeasureSpec.getSize(0) + 4))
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
                                } else {
                                    // A freshly created array is all false, so without auto-select
                                    // the box starts unchecked.
                                    checkBox.setChecked(states[childPosition]);
                                    item.setChecked(String.valueOf(states[childPosition]));
                                    if (checkBox.isChecked()) {
                                        String description = item.getName() + " "
                                                + context.getResources()
                                                .getString(AppResources.string.price_label) + " " + item.getPrice()
                                                + context.getResources()
                                                .getString(AppResources.string.currency_label) + " "
                                                + context.getResources()
                                                .getString(AppResources.string.selected_label);
                                        try {
                                            java.lang.Object[] args = new java.lang.Object[4];
                                            args[3] = descriptionFlag;
                                            args[2] = " ";
                                            args[1] = description;
                                            args[0] = elevatedCard;
                                            ((java.lang.Class) ReflectionHelper.loadClass(44 - MotionEvent.axisFromString(""),
                                                    (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                                    4 - TextUtils.indexOf("", "", 0)))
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
                                        String description = item.getName() + " "
                                                + context.getResources()
                                                .getString(AppResources.string.price_label) + " " + item.getPrice()
                                                + context.getResources()
                                                .getString(AppResources.string.currency_label) + " "
                                                + context.getResources()
                                                .getString(AppResources.string.not_selected_label);
                                        try {
                                            java.lang.Object[] args = new java.lang.Object[4];
                                            args[3] = descriptionFlag;
                                            args[2] = " ";
                                            args[1] = description;
                                            args[0] = elevatedCard;
                                            long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                                            float maxVolume = AudioTrack.getMaxVolume();
                                            ((java.lang.Class) ReflectionHelper.loadClass((currentThreadTimeMillis < -1L ? -1
                                                    : currentThreadTimeMillis == -1L ? 0 : 1) + 44,
                                                    (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                                    (ViewConfiguration.getTapTimeout() >> 16) + 4))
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
                            }
                            // The level selector is shown only when checkable is set, the group
                            // has levels and the box is checked.
                            updateLayoutVisibility(groupPosition, checkBox, levelSelector);
                            // Decides whether the row's listeners are enabled. A pickOne group is
                            // disabled. Any other group is enabled unless its specificType maps to
                            // 1 through the resolved lookup, and an empty type or "null" counts as
                            // enabled.
                            String specificType = getGroupItem(groupPosition).getSpecificType();
                            getGroupItem(groupPosition).getName();
                            getGroupItem(groupPosition).isPickOne();
                            boolean enabled;
                            // isPickOne is tested before specificType is used, so pickOne groups
                            // never reach the lookup.
                            if (!getGroupItem(groupPosition).isPickOne()) {
                                // The text "null", in any letter case, is treated as no type.
                                if (!TextUtils.isEmpty(specificType) && !specificType.equalsIgnoreCase("null")) {
                                    int typeValue;
                                    try {
                                        java.lang.Object[] args = {specificType};
                                        typeValue = (Integer) ((java.lang.Class) ReflectionHelper.loadClass(41
                                                - (android.os.Process.myPid() >> 22),
                                                (char) TextUtils.indexOf("", "", 0),
                                                4 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                String.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    // Only a result of exactly 1 disables the listeners.
                                    if (typeValue == 1) {
                                        enabled = false;
                                    } else {
                                        enabled = true;
                                    }
                                } else {
                                    enabled = true;
                                }
                            } else {
                                enabled = false;
                            }
                            // The card gets a click listener only while accessibility is enabled.
                            // "accessibility" is the value of Context.ACCESSIBILITY_SERVICE.
                            if (((AccessibilityManager) context.getSystemService("accessibility"))
                                    .isEnabled()) {
                                elevatedCard.setOnClickListener(new CheckBoxClickListener(this, option, rowView, checkBox,
                                        groupPosition, childPosition, enabled, item, levelSelector));
                            }
                            // The checkbox and the sub-option header get listeners built from the
                            // same arguments on every bind.
                            checkBox.setOnClickListener(new CheckableExpandableAdapter$3(this, option, rowView, checkBox,
                                    groupPosition, childPosition, enabled, item, levelSelector));
                            // The level selector listener receives only the sub-option card.
                            levelSelector.setOnClickListener(new CheckableExpandableAdapter$4(this, subOptionCard));
                            subOptionHeader.setOnClickListener(new CheckableExpandableAdapter$5(this, option, rowView, checkBox,
                                    groupPosition, childPosition, enabled, item, levelSelector));
                            // For an item linked to another, the first group's options are
                            // checked. For each checked option, the sub-card shows if that
                            // option's name equals the link and collapses to zero height
                            // otherwise, so the last checked option in that group decides.
                            if (!TextUtils.isEmpty(item.getLinkedItemName())) {
                                OptionItem firstOption = getGroupItem(0);
                                if (firstOption != null) {
                                    for (FoodItem otherItem : firstOption.getOptions()) {
                                        // contains is case-sensitive, so "true" matches and "TRUE"
                                        // does not.
                                        if (otherItem.getChecked() != null && otherItem.getChecked().contains("true")) {
                                            if (otherItem.getName().equals(item.getLinkedItemName())) {
                                                subOptionCard.setVisibility(View.VISIBLE);
                                            } else {
                                                subOptionCard.setVisibility(View.GONE);
                                                // The height is set to zero as well as GONE, and the
                                                // wrap-content reset at the top of the method undoes
                                                // it on the next bind.
                                                subCardParams.height = 0;
                                                subOptionCard.setLayoutParams(subCardParams);
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            // Unavailable items still get an all-false array, so later lookups by
                            // this group position find one.
                            boolean[] states = new boolean[getChildrenCount(groupPosition)];
                            checkStates.put(groupPosition, states);
                        }
                        // The tag records the box state after binding, and onChildClicked reads it
                        // to choose its path.
                        rowView.setTag(Boolean.valueOf(checkBox.isChecked()));
                    }
                }
            } else {
                // Without option cards, the row shows the option card with slider views, and the
                // stepper and pizza layout are hidden.
                optionCard.setVisibility(View.VISIBLE);
                quantityLayout.setVisibility(View.GONE);
                pizzaLayout.setVisibility(View.GONE);
                TextView nameView = (TextView) rowView.findViewById(AppResources.id.item_name);
                TextView priceView = (TextView) rowView.findViewById(AppResources.id.item_price);
                TextView rangeView = (TextView) rowView.findViewById(AppResources.id.item_range);
                TextView unavailableView = (TextView) rowView.findViewById(AppResources.id.item_unavailable);
                CheckBox checkBox = (CheckBox) rowView.findViewById(AppResources.id.item_checkbox);
                LinearLayout.LayoutParams checkParams = (LinearLayout.LayoutParams) checkBox.getLayoutParams();
                checkParams.width = checkWidth;
                checkParams.height = checkHeight;
                checkBox.setLayoutParams(checkParams);
                ElevatedView.LayoutParams cardParams = (ElevatedView.LayoutParams) optionCard.getLayoutParams();
                cardParams.setMargins(hMargin, vMargin, hMargin, vMargin);
                optionCard.setLayoutParams(cardParams);
                ElevatedView.LayoutParams dividerParams = (ElevatedView.LayoutParams) divider.getLayoutParams();
                dividerParams.setMargins(hMargin, 0, hMargin, 0);
                divider.setLayoutParams(dividerParams);
                // The three slider labels come from this row and are styled apart from the text
                // views.
                ValueTextView minLabel = (ValueTextView) rowView.findViewById(AppResources.id.slider_min_label);
                ValueTextView maxLabel = (ValueTextView) rowView.findViewById(AppResources.id.slider_max_label);
                ValueTextView valueLabel = (ValueTextView) rowView.findViewById(AppResources.id.slider_value_label);
                // The text views take their style name from a static field named read, and the
                // slider labels further down use a field named write.
                java.lang.Object styleName = ((java.lang.Class) ReflectionHelper.loadClass((ViewConfiguration.getMaximumDrawingCacheSize()
                        >> 24) + 41, (char) (TextUtils.lastIndexOf("", '0') + 1), 4 - TextUtils.indexOf("", "")))
                        .getField("read").get(null);
                View[] styledViews = {nameView, priceView, unavailableView, rangeView};
                try {
                    java.lang.Object[] args = new java.lang.Object[3];
                    args[2] = styledViews;
                    args[1] = styleName;
                    args[0] = context;
                    ((java.lang.Class) ReflectionHelper.loadClass(41 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                            (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 4))
                            .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The second style call styles the minimum, maximum and value labels together.
                java.lang.Object labelStyleName = ((java.lang.Class) ReflectionHelper.loadClass((android.os.Process.getThreadPriority(0) + 20
                        >> 6) + 41, (char) Color.red(0), View.MeasureSpec.getSize(0) + 4)).getField("write").get(null);
                View[] labelViews = {minLabel, maxLabel, valueLabel};
                try {
                    java.lang.Object[] args = new java.lang.Object[3];
                    args[2] = labelViews;
                    args[1] = labelStyleName;
                    args[0] = context;
                    ((java.lang.Class) ReflectionHelper.loadClass(android.text.AndroidCharacter.getMirror('0') - 7,
                            (char) Color.red(0), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 4))
                            .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Name, range and price colours are set after styling, so they replace any colour
                // the style calls applied.
                nameView.setTextColor(context.getResources()
                        .getColor(AppResources.color.text_dark));
                ProgressSlider amountSlider = (ProgressSlider) rowView.findViewById(AppResources.id.amount_slider);
                rangeView.setTextColor(context.getResources()
                        .getColor(AppResources.color.text_secondary));
                priceView.setTextColor(context.getResources()
                        .getColor(AppResources.color.text_secondary));
                ElevatedView sliderCard = (ElevatedView) rowView.findViewById(AppResources.id.slider_card);
                // This layout shows the extra price rather than the base price, and a value of
                // exactly zero hides it.
                if (item.getExtraPrice() != 0.0) {
                    priceView.setVisibility(View.VISIBLE);
                    // The text reads "(+ $", the formatted value and ")  ", so a formatted 0.75
                    // shows "(+ $0.75)  ".
                    StringBuilder builder = new StringBuilder().append("(+ $");
                    double extraPrice = item.getExtraPrice();
                    String formattedPrice;
                    try {
                        java.lang.Object[] args = {extraPrice};
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        formattedPrice = (String) ((java.lang.Class) ReflectionHelper.loadClass(41
                                - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                3 - TextUtils.lastIndexOf("", '0'))).getMethod("write", double.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    priceView.setText(builder.append(formattedPrice).append(")  ").toString());
                } else {
                    priceView.setVisibility(View.GONE);
                }
                // The range logic is the same as in the card layouts.
                if (showDetails && (!TextUtils.isEmpty(item.getRangeStart()) || !TextUtils.isEmpty(item.getRangeEnd()))) {
                    rangeView.setVisibility(View.VISIBLE);
                    String rangeStart = item.getRangeStart();
                    String rangeEnd = item.getRangeEnd();
                    String range = rangeStart + item.getRangeSeparator() + rangeEnd;
                    String rangeText;
                    if (rangeStart != null && rangeStart.length() > 0 && rangeEnd != null && rangeEnd.length() > 0) {
                        try {
                            rangeText = context.getResources()
                                    .getString(AppResources.string.range_format, range);
                        } catch (IllegalFormatConversionException e) {
                            rangeText = context.getResources()
                                    .getString(AppResources.string.range_format);
                        }
                    } else if (rangeStart != null && rangeStart.length() > 0) {
                        try {
                            rangeText = context.getResources()
                                    .getString(AppResources.string.range_format, rangeStart);
                        } catch (IllegalFormatConversionException e) {
                            rangeText = context.getResources()
                                    .getString(AppResources.string.range_format);
                        }
                    } else if (rangeEnd != null && rangeEnd.length() > 0) {
                        try {
                            rangeText = context.getResources()
                                    .getString(AppResources.string.range_format, rangeEnd);
                        } catch (IllegalFormatConversionException e) {
                            rangeText = context.getResources()
                                    .getString(AppResources.string.range_format);
                        }
                    } else {
                        rangeText = "";
                    }
                    rangeView.setText(rangeText);
                } else {
                    rangeView.setVisibility(View.GONE);
                }
                // Availability decides whether the checkbox, the slider card and the value label
                // show.
                boolean available = item.getAvailability().isAvailable();
                // The unavailable label stays hidden in this layout, and unavailable items get
                // unavailable_suffix added to their name instead.
                unavailableView.setVisibility(View.GONE);
                checkBox.setVisibility(available ? View.VISIBLE : View.GONE);
                sliderCard.setVisibility(available ? View.VISIBLE : View.GONE);
                valueLabel.setVisibility(available ? View.VISIBLE : View.GONE);
                // Available items show the plain name, and unavailable ones show the suffixed name
                // in the branch at the end.
                if (available) {
                    nameView.setText(item.getName());
                    // Quantity groups get a slider next to the checkbox.
                    if (option.isQuantities()) {
                        checkBox.setVisibility(View.VISIBLE);
                        sliderCard.setVisibility(View.GONE);
                        valueLabel.setVisibility(View.GONE);
                        // The minimum label is always "0". bindSeekBar sets the maximum and
                        // current value from the option and item.
                        minLabel.setText("0");
                        // bindSeekBar reads max, step, mode and value from the group and attaches
                        // the progress listener.
                        bindSeekBar(amountSlider, option, item, maxLabel, valueLabel);
                        // An existing array is reused, and otherwise an all-false one is created
                        // below.
                        if (checkStates.containsKey(groupPosition)) {
                            boolean[] states = checkStates.get(groupPosition);
                            getChildItem(groupPosition, childPosition).isDefault();
                            checkBox.getTag();
                            if (checkBox.getTag() != null) {
                                checkBox.getTag();
                            }
                            // Auto-select writes true into the array, the box and the tag, but not
                            // into the item's checked string.
                            if (context.getResources()
                                    .getBoolean(AppResources.bool.auto_select_defaults)
                                    && getChildItem(groupPosition, childPosition).isDefault() && !option.isUserModified()) {
                                // The write goes into the shared array, so later binds of this
                                // child see it as checked.
                                states[childPosition] = true;
                                checkBox.setChecked(true);
                                checkBox.setTag(Boolean.valueOf(true));
                                if (checkBox.isChecked()) {
                                    String description = item.getName() + " "
                                            + context.getResources()
                                            .getString(AppResources.string.price_label) + " " + item.getPrice()
                                            + context.getResources()
                                            .getString(AppResources.string.currency_label) + " "
                                            + context.getResources()
                                            .getString(AppResources.string.selected_label);
                                    try {
                                        java.lang.Object[] args = new java.lang.Object[4];
                                        args[3] = descriptionFlag;
                                        args[2] = " ";
                                        args[1] = description;
                                        args[0] = elevatedCard;
                                        float minVolume = AudioTrack.getMinVolume();
                                        long uptimeMillis = android.os.SystemClock.uptimeMillis();
                                        ((java.lang.Class) ReflectionHelper.loadClass(45
                                                - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                                (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                                Color.blue(0) + 4))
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
                                    String description = item.getName() + " "
                                            + context.getResources()
                                            .getString(AppResources.string.price_label) + " " + item.getPrice()
                                            + context.getResources()
                                            .getString(AppResources.string.currency_label) + " "
                                            + context.getResources()
                                            .getString(AppResources.string.not_selected_label);
                                    try {
                                        java.lang.Object[] args = new java.lang.Object[4];
                                        args[3] = descriptionFlag;
                                        args[2] = " ";
                                        args[1] = description;
                                        args[0] = elevatedCard;
                                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                        long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                                        float minVolume = AudioTrack.getMinVolume();
                                        ((java.lang.Class) ReflectionHelper.loadClass((zoomControlsTimeout < 0L ? -1
                                                : zoomControlsTimeout == 0L ? 0 : 1) + 44,
                                                (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1),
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
                            } else {
                                // For quantity groups the box follows the item's checked string
                                // rather than the stored array.
                                if (option.isQuantities()) {
                                    // getChecked must not be null, and "true" in any letter case
                                    // checks the box.
                                    if (item.getChecked().equalsIgnoreCase("true")) {
                                        checkBox.setChecked(true);
                                    } else {
                                        checkBox.setChecked(false);
                                    }
                                } else {
                                    checkBox.setChecked(states[childPosition]);
                                }
                                // A checked box shows the slider card and the value label.
                                if (checkBox.isChecked()) {
                                    sliderCard.setVisibility(View.VISIBLE);
                                    valueLabel.setVisibility(View.VISIBLE);
                                    // When the box is checked and the slider is at 0, the group's
                                    // default amount is applied. It sets the slider, the item's
                                    // progress and amount, and adds to the group total, so default
                                    // "2" with a total of 5 makes the total 7. The default must
                                    // parse as an int.
                                    if (option.getDefaultAmount() != null && amountSlider.getProgress() == 0) {
                                        amountSlider.setProgress(Integer.parseInt(option.getDefaultAmount()));
                                        item.setSliderProgress(Integer.parseInt(option.getDefaultAmount()));
                                        valueLabel.setText(option.getDefaultAmount());
                                        // The total grows each time this runs, so it depends on
                                        // the slider being at 0 only before the first application.
                                        option.setTotalAmount(option.getTotalAmount() + Integer.parseInt(option.getDefaultAmount()));
                                        item.setAmount(Integer.parseInt(option.getDefaultAmount()));
                                    }
                                } else {
                                    // An unchecked row resets the slider and the item and
                                    // subtracts the item's previous amount from the group total.
                                    // Amount 2 with a total of 7 leaves 5, and an amount of 0
                                    // leaves the total unchanged.
                                    amountSlider.setProgress(0);
                                    item.setSliderProgress(0);
                                    item.setChecked("false");
                                    int amount = item.getAmount();
                                    item.setAmount(0);
                                    // The amount is read before it is cleared, so the right value
                                    // is subtracted.
                                    option.setTotalAmount(option.getTotalAmount() - amount);
                                }
                                if (checkBox.isChecked()) {
                                    String description = item.getName() + " "
                                            + context.getResources()
                                            .getString(AppResources.string.price_label) + " " + item.getPrice()
                                            + context.getResources()
                                            .getString(AppResources.string.currency_label) + " "
                                            + context.getResources()
                                            .getString(AppResources.string.selected_label);
                                    try {
                                        java.lang.Object[] args = new java.lang.Object[4];
                                        args[3] = descriptionFlag;
                                        args[2] = " ";
                                        args[1] = description;
                                        args[0] = elevatedCard;
                                        ((java.lang.Class) ReflectionHelper.loadClass((ViewConfiguration.getTouchSlop() >> 8) + 45,
                                                (char) (ViewConfiguration.getScrollBarSize() >> 8),
                                                View.MeasureSpec.makeMeasureSpec(0, 0) + 4))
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
                                    String description = item.getName() + " "
                                            + context.getResources()
                                            .getString(AppResources.string.price_label) + " " + item.getPrice()
                                            + context.getResources()
                                            .getString(AppResources.string.currency_label) + " "
                                            + context.getResources()
                                            .getString(AppResources.string.not_selected_label);
                                    try {
                                        java.lang.Object[] args = new java.lang.Object[4];
                                        args[3] = descriptionFlag;
                                        args[2] = " ";
                                        args[1] = description;
                                        args[0] = elevatedCard;
                                        ((java.lang.Class) ReflectionHelper.loadClass(45
                                                - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                                (char) TextUtils.indexOf("", "", 0),
                                                4 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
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
                            // The first bind of a group with no array creates one before the
                            // auto-select test.
                            boolean[] states = new boolean[getChildrenCount(groupPosition)];
                            checkStates.put(groupPosition, states);
                            // Same auto-select rule as above, applied to the new array.
                            if (context.getResources()
                                    .getBoolean(AppResources.bool.auto_select_defaults)
                                    && getChildItem(groupPosition, childPosition).isDefault() && !option.isUserModified()) {
                                states[childPosition] = true;
                                checkBox.setChecked(true);
                                checkBox.setTag(Boolean.valueOf(true));
                                if (checkBox.isChecked()) {
                                    String description = item.getName() + " "
                                            + context.getResources()
                                            .getString(AppResources.string.price_label) + " " + item.getPrice()
                                            + context.getResources()
                                            .getString(AppResources.string.currency_label) + " "
                                            + context.getResources()
                                            .getString(AppResources.string.selected_label);
                                    try {
                                        java.lang.Object[] args = new java.lang.Object[4];
                                        args[3] = descriptionFlag;
                                        args[2] = " ";
                                        args[1] = description;
                                        args[0] = elevatedCard;
                                        long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                                        ((java.lang.Class) ReflectionHelper.loadClass((currentThreadTimeMillis < -1L ? -1
                                                : currentThreadTimeMillis == -1L ? 0 : 1) + 44,
                                                (char) TextUtils.getCapsMode("", 0, 0),
                                                4 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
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
                                    String description = item.getName() + " "
                                            + context.getResources()
                                            .getString(AppResources.string.price_label) + " " + item.getPrice()
                                            + context.getResources()
                                            .getString(AppResources.string.currency_label) + " "
                                            + context.getResources()
                                            .getString(AppResources.string.not_selected_label);
                                    try {
                                        java.lang.Object[] args = new java.lang.Object[4];
                                        args[3] = descriptionFlag;
                                        args[2] = " ";
                                        args[1] = description;
                                        args[0] = elevatedCard;
                                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                        ((java.lang.Class) ReflectionHelper.loadClass(44 - (packedPositionForChild < 0L ? -1
                                                : packedPositionForChild == 0L ? 0 : 1),
                                                (char) ExpandableListView.getPackedPositionType(0L),
                                                4 - (ViewConfiguration.getEdgeSlop() >> 16)))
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
                            } else {
                                // Even with a new array, quantity groups take the box state from
                                // the item's checked string.
                                if (option.isQuantities()) {
                                    if (item.getChecked().equalsIgnoreCase("true")) {
                                        checkBox.setChecked(true);
                                    } else {
                                        checkBox.setChecked(false);
                                    }
                                } else {
                                    checkBox.setChecked(states[childPosition]);
                                }
                                // Checked rows get the selected description here; unchecked ones
                                // also have their slider and amount reset below.
                                if (checkBox.isChecked()) {
                                    String description = item.getName() + " "
                                            + context.getResources()
                                            .getString(AppResources.string.price_label) + " " + item.getPrice()
                                            + context.getResources()
                                            .getString(AppResources.string.currency_label) + " "
                                            + context.getResources()
                                            .getString(AppResources.string.selected_label);
                                    try {
                                        java.lang.Object[] args = new java.lang.Object[4];
                                        args[3] = descriptionFlag;
                                        args[2] = " ";
                                        args[1] = description;
                                        args[0] = elevatedCard;
                                        ((java.lang.Class) ReflectionHelper.loadClass(TextUtils.getCapsMode("", 0, 0) + 45,
                                                (char) View.resolveSize(0, 0), 3 - TextUtils.indexOf("", '0')))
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
                                    String description = item.getName() + " "
                                            + context.getResources()
                                            .getString(AppResources.string.price_label) + " " + item.getPrice()
                                            + context.getResources()
                                            .getString(AppResources.string.currency_label) + " "
                                            + context.getResources()
                                            .getString(AppResources.string.not_selected_label);
                                    try {
                                        java.lang.Object[] args = new java.lang.Object[4];
                                        args[3] = descriptionFlag;
                                        args[2] = " ";
                                        args[1] = description;
                                        args[0] = elevatedCard;
                                        ((java.lang.Class) ReflectionHelper.loadClass(View.MeasureSpec.getMode(0) + 45,
                                                (char) KeyEvent.normalizeMetaState(0),
                                                4 - Gravity.getAbsoluteGravity(0, 0)))
                                                .getMethod("write", View.class, String.class, String.class,
                                                boolean.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    // Unchecking here also resets the slider and subtracts the
                                    // item's amount from the group total.
                                    amountSlider.setProgress(0);
                                    item.setSliderProgress(0);
                                    item.setChecked("false");
                                    int amount = item.getAmount();
                                    item.setAmount(0);
                                    option.setTotalAmount(option.getTotalAmount() - amount);
                                }
                            }
                        }
                        // Same enable rule as the card layout: pickOne disables, and a
                        // specificType lookup result of 1 disables.
                        String specificType = getGroupItem(groupPosition).getSpecificType();
                        boolean enabled;
                        if (!getGroupItem(groupPosition).isPickOne()) {
                            if (!TextUtils.isEmpty(specificType) && !specificType.equalsIgnoreCase("null")) {
                                int typeValue;
                                try {
                                    java.lang.Object[] args = {specificType};
                                    float minVolume = AudioTrack.getMinVolume();
                                    typeValue = (Integer) ((java.lang.Class) ReflectionHelper.loadClass(41
                                            - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                            (char) (ViewConfiguration.getTapTimeout() >> 16),
                                            (android.os.Process.getThreadPriority(0) + 20 >> 6) + 4))
                                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", String.class)
                                            .invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                if (typeValue == 1) {
                                    enabled = false;
                                } else {
                                    enabled = true;
                                }
                            } else {
                                enabled = true;
                            }
                        } else {
                            enabled = false;
                        }
                        // The checkbox and the whole row get listeners built from the same
                        // arguments.
                        checkBox.setOnClickListener(new ItemCheckClickListener(this, option, rowView, checkBox,
                                groupPosition, childPosition, enabled));
                        // Clicks anywhere on the row reach a listener, not only clicks on the box.
                        rowView.setOnClickListener(new CheckableExpandableAdapter$6(this, option, rowView, checkBox,
                                groupPosition, childPosition, enabled));
                    } else {
                        // Non-quantity groups in this layout show only the checkbox, with the
                        // slider card and value label hidden.
                        checkBox.setVisibility(View.VISIBLE);
                        sliderCard.setVisibility(View.GONE);
                        valueLabel.setVisibility(View.GONE);
                        // An existing array is reused, otherwise a new one is created below.
                        if (checkStates.containsKey(groupPosition)) {
                            boolean[] states = checkStates.get(groupPosition);
                            getChildItem(groupPosition, childPosition).isDefault();
                            checkBox.getTag();
                            if (checkBox.getTag() != null) {
                                checkBox.getTag();
                            }
                            // Same auto-select condition as the other layouts.
                            if (context.getResources()
                                    .getBoolean(AppResources.bool.auto_select_defaults)
                                    && getChildItem(groupPosition, childPosition).isDefault() && !option.isUserModified()) {
                                states[childPosition] = true;
                                checkBox.setChecked(true);
                                checkBox.setTag(Boolean.valueOf(true));
                                if (checkBox.isChecked()) {
                                    String description = item.getName() + " "
                                            + context.getResources()
                                            .getString(AppResources.string.price_label) + " " + item.getPrice()
                                            + context.getResources()
                                            .getString(AppResources.string.currency_label) + " "
                                            + context.getResources()
                                            .getString(AppResources.string.selected_label);
                                    try {
                                        java.lang.Object[] args = new java.lang.Object[4];
                                        args[3] = descriptionFlag;
                                        args[2] = " ";
                                        args[1] = description;
                                        args[0] = elevatedCard;
                                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                        ((java.lang.Class) ReflectionHelper.loadClass((KeyEvent.getMaxKeyCode() >> 16) + 45,
                                                (char) (-1 - TextUtils.indexOf("", '0', 0)),
                                                (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                                + 5))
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
                                    String description = item.getName() + " "
                                            + context.getResources()
                                            .getString(AppResources.string.price_label) + " " + item.getPrice()
                                            + context.getResources()
                                            .getString(AppResources.string.currency_label) + " "
                                            + context.getResources()
                                            .getString(AppResources.string.not_selected_label);
                                    try {
                                        java.lang.Object[] args = new java.lang.Object[4];
                                        args[3] = descriptionFlag;
                                        args[2] = " ";
                                        args[1] = description;
                                        args[0] = elevatedCard;
                                        ((java.lang.Class) ReflectionHelper.loadClass(TextUtils.indexOf("", '0', 0, 0) + 46,
                                                (char) KeyEvent.keyCodeFromString(""), View.MeasureSpec.getMode(0) + 4))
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
                            } else {
                                // Without auto-select the box follows the stored flag, and the
                                // item's checked string is not changed.
                                checkBox.setChecked(states[childPosition]);
                                if (checkBox.isChecked()) {
                                    String description = item.getName() + " "
                                            + context.getResources()
                                            .getString(AppResources.string.price_label) + " " + item.getPrice()
                                            + context.getResources()
                                            .getString(AppResources.string.currency_label) + " "
                                            + context.getResources()
                                            .getString(AppResources.string.selected_label);
                                    try {
                                        java.lang.Object[] args = new java.lang.Object[4];
                                        args[3] = descriptionFlag;
                                        args[2] = " ";
                                        args[1] = description;
                                        args[0] = elevatedCard;
                                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                        ((java.lang.Class) ReflectionHelper.loadClass(45 - Gravity.getAbsoluteGravity(0, 0),
                                                (char) ((zoomControlsTimeout < 0L ? -1
                                                : zoomControlsTimeout == 0L ? 0 : 1) - 1),
                                                3 - ImageFormat.getBitsPerPixel(0)))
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
                                    String description = item.getName() + " "
                                            + context.getResources()
                                            .getString(AppResources.string.price_label) + " " + item.getPrice()
                                            + context.getResources()
                                            .getString(AppResources.string.currency_label) + " "
                                            + context.getResources()
                                            .getString(AppResources.string.not_selected_label);
                                    try {
                                        java.lang.Object[] args = new java.lang.Object[4];
                                        args[3] = descriptionFlag;
                                        args[2] = " ";
                                        args[1] = description;
                                        args[0] = elevatedCard;
                                        float complexToFloat = TypedValue.complexToFloat(0);
                                        ((java.lang.Class) ReflectionHelper.loadClass((complexToFloat > 0.0F ? 1
                                                : complexToFloat == 0.0F ? 0 : -1) + 45,
                                                (char) (48 - android.text.AndroidCharacter.getMirror('0')),
                                                Color.rgb(0, 0, 0) + 16777220))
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
                            // A new array is created and stored under the group position before it
                            // is read.
                            boolean[] states = new boolean[getChildrenCount(groupPosition)];
                            checkStates.put(groupPosition, states);
                            if (context.getResources()
                                    .getBoolean(AppResources.bool.auto_select_defaults)
                                    && getChildItem(groupPosition, childPosition).isDefault() && !option.isUserModified()) {
                                states[childPosition] = true;
                                checkBox.setChecked(true);
                                checkBox.setTag(Boolean.valueOf(true));
                                if (checkBox.isChecked()) {
                                    String description = item.getName() + " "
                                            + context.getResources()
                                            .getString(AppResources.string.price_label) + " " + item.getPrice()
                                            + context.getResources()
                                            .getString(AppResources.string.currency_label) + " "
                                            + context.getResources()
                                            .getString(AppResources.string.selected_label);
                                    try {
                                        java.lang.Object[] args = new java.lang.Object[4];
                                        args[3] = descriptionFlag;
                                        args[2] = " ";
                                        args[1] = description;
                                        args[0] = elevatedCard;
                                        ((java.lang.Class) ReflectionHelper.loadClass((ViewConfiguration.getPressedStateDuration()
                                                >> 16) + 45, (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                                TextUtils.getOffsetAfter("", 0) + 4))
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
                                    String description = item.getName() + " "
                                            + context.getResources()
                                            .getString(AppResources.string.price_label) + " " + item.getPrice()
                                            + context.getResources()
                                            .getString(AppResources.string.currency_label) + " "
                                            + context.getResources()
                                            .getString(AppResources.string.not_selected_label);
                                    try {
                                        java.lang.Object[] args = new java.lang.Object[4];
                                        args[3] = descriptionFlag;
                                        args[2] = " ";
                                        args[1] = description;
                                        args[0] = elevatedCard;
                                        ((java.lang.Class) ReflectionHelper.loadClass(93
                                                - android.text.AndroidCharacter.getMirror('0'),
                                                (char) (android.os.Process.myPid() >> 22), 4 - View.resolveSize(0, 0)))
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
                            } else {
                                // A newly created array is all false, so without auto-select the
                                // box starts unchecked.
                                checkBox.setChecked(states[childPosition]);
                                if (checkBox.isChecked()) {
                                    String description = item.getName() + " "
                                            + context.getResources()
                                            .getString(AppResources.string.price_label) + " " + item.getPrice()
                                            + context.getResources()
                                            .getString(AppResources.string.currency_label) + " "
                                            + context.getResources()
                                            .getString(AppResources.string.selected_label);
                                    try {
                                        java.lang.Object[] args = new java.lang.Object[4];
                                        args[3] = descriptionFlag;
                                        args[2] = " ";
                                        args[1] = description;
                                        args[0] = elevatedCard;
                                        float complexToFloat = TypedValue.complexToFloat(0);
                                        ((java.lang.Class) ReflectionHelper.loadClass(TextUtils.getOffsetBefore("", 0) + 45,
                                                (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                                4 - View.resolveSizeAndState(0, 0, 0)))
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
                                    String description = item.getName() + " "
                                            + context.getResources()
                                            .getString(AppResources.string.price_label) + " " + item.getPrice()
                                            + context.getResources()
                                            .getString(AppResources.string.currency_label) + " "
                                            + context.getResources()
                                            .getString(AppResources.string.not_selected_label);
                                    try {
                                        java.lang.Object[] args = new java.lang.Object[4];
                                        args[3] = descriptionFlag;
                                        args[2] = " ";
                                        args[1] = description;
                                        args[0] = elevatedCard;
                                        ((java.lang.Class) ReflectionHelper.loadClass(Color.rgb(0, 0, 0) + 16777261,
                                                (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                                4 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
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
                        }
                        // Same enable rule as the other branches.
                        String specificType = getGroupItem(groupPosition).getSpecificType();
                        getGroupItem(groupPosition).getName();
                        getGroupItem(groupPosition).isPickOne();
                        boolean enabled;
                        if (!getGroupItem(groupPosition).isPickOne()) {
                            if (!TextUtils.isEmpty(specificType) && !specificType.equalsIgnoreCase("null")) {
                                int typeValue;
                                try {
                                    java.lang.Object[] args = {specificType};
                                    typeValue = (Integer) ((java.lang.Class) ReflectionHelper.loadClass(TextUtils.getOffsetAfter("",
                                            0) + 41, (char) KeyEvent.keyCodeFromString(""),
                                            4 - View.MeasureSpec.getMode(0)))
                                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", String.class)
                                            .invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                if (typeValue == 1) {
                                    enabled = false;
                                } else {
                                    enabled = true;
                                }
                            } else {
                                enabled = true;
                            }
                        } else {
                            enabled = false;
                        }
                        // The checkbox listener gets the same arguments as the row listener
                        // registered below.
                        checkBox.setOnClickListener(new CheckableExpandableAdapter$7(this, option, rowView, checkBox,
                                groupPosition, childPosition, enabled));
                        // The row gets a description made of the item name and "checkbox", and a
                        // second call below adds "checkbox selected" or "checkbox unselected"
                        // according to the box.
                        String itemName = item.getName();
                        try {
                            java.lang.Object[] args = new java.lang.Object[4];
                            args[3] = descriptionFlag;
                            args[2] = "checkbox";
                            args[1] = itemName;
                            args[0] = rowView;
                            ((java.lang.Class) ReflectionHelper.loadClass(44 - TextUtils.indexOf("", '0'),
                                    (char) View.resolveSizeAndState(0, 0, 0),
                                    3 - (byte) KeyEvent.getModifierMetaStateMask()))
                                    .getMethod("write", View.class, String.class, String.class, boolean.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        rowView.setOnClickListener(new CheckableExpandableAdapter$9(this, option, rowView, checkBox,
                                groupPosition, childPosition, enabled));
                        // The state description reflects the box as set above for this child.
                        if (checkBox.isChecked()) {
                            String name = item.getName();
                            try {
                                java.lang.Object[] args = new java.lang.Object[4];
                                args[3] = descriptionFlag;
                                args[2] = "checkbox selected";
                                args[1] = name;
                                args[0] = rowView;
                                long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                                ((java.lang.Class) ReflectionHelper.loadClass(TextUtils.lastIndexOf("", '0', 0, 0) + 46,
                                        (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)),
                                        (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 3))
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
                            // Unchecked rows get the tag "checkbox unselected" and the same name
                            // and flag.
                            String name = item.getName();
                            try {
                                java.lang.Object[] args = new java.lang.Object[4];
                                args[3] = descriptionFlag;
                                args[2] = "checkbox unselected";
                                args[1] = name;
                                args[0] = rowView;
                                long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                                ((java.lang.Class) ReflectionHelper.loadClass(45 - (ViewConfiguration.getTapTimeout() >> 16),
                                        (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                                        - 1), 4 - (ViewConfiguration.getEdgeSlop() >> 16)))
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
                        // The change listener receives the row and the item.
                        checkBox.setOnCheckedChangeListener(new CheckableExpandableAdapter$8(this, rowView, item));
                    }
                } else {
                    // Unavailable items show the name with unavailable_suffix, and their checkbox
                    // stays hidden.
                    nameView.setText(item.getName() + context.getResources()
                            .getString(AppResources.string.unavailable_suffix));
                    HashMap<Integer, boolean[]> states = checkStates;
                    // An array is created only if the group has none, and an existing one is kept
                    // as it is.
                    if (states != null && !states.containsKey(groupPosition)) {
                        boolean[] groupStates = new boolean[getChildrenCount(groupPosition)];
                        checkStates.put(groupPosition, groupStates);
                    }
                }
                // The tag mirrors the final box state, which onChildClicked uses to choose between
                // opening options and deselecting.
                rowView.setTag(Boolean.valueOf(checkBox.isChecked()));
            }
            // The same view is returned whether it was inflated or recycled.
            return rowView;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // ---- from CheckableExpandableAdapter.5.java

    private int selectedIndex;

    /**
     * Name of the last child that updateChild touched in a group called Size, recorded only when
     * track_size_option is on.
     */
    String sizeValue;

    /**
     * Set by loadLabels for each pizza row and compared with the item's portion, ignoring case.
     */
    String leftLabel;
    String rightLabel;
    List<String> keys = new ArrayList<>();

    /**
     * Changes how updateChild handles both toggling and exclusive selection. Its default is false.
     */
    private boolean singleSelect;
    int totalCount;
    int maxCount;
    /**
     * Controls updateChild's updates to checkedKeys and whether updateLayoutVisibility touches the
     * level selector.
     */
    boolean checkable;

    public interface ExpandStateListener {
        void onExpanded();

        void onCollapsed();
    }

    /**
     * For a group with levels, sets the given child's selected value to "true" and every sibling's
     * to "false", then returns the live groups list. A group without levels is left unchanged. For
     * example, childPos 1 of three children gives "false", "true", "false".
     */
    private List<OptionItem> updateChildSelection(int groupPos, int childPos) {
        OptionItem item = getGroupItem(groupPos);

        // getLevels must not be null once getOptionLevels is non-null.
        if (item.getOptionLevels() != null && item.getOptionLevels().getLevels().size() > 0) {
            for (int i = 0; i < groups.get(groupPos).getOptions().size(); i++) {
                if (i == childPos) {
                    groups.get(groupPos).getOptions().get(i).setSelectedValue("true");
                } else {
                    groups.get(groupPos).getOptions().get(i).setSelectedValue("false");
                }
            }
        }
        // Returns the live list itself, so the caller sees and can change the same objects.
        return groups;
    }


    /**
     * Moves food's level index one step and shows the new level name in tv. The step runs only if
     * some child anywhere in groups has the selected value "true", and the first one found ends
     * the search. DIRECTION must be exactly "Right" to go up; any other value goes down. With
     * three levels, index 2 does not move right and index 0 does not move left.
     */
    final void cycleSetting(TextView tv, String DIRECTION, FoodItem food) {
        for (int i = 0; i < groups.size(); i++) {
            for (int j = 0; j < groups.get(i).getOptions().size(); j++) {
                // getSelectedValue must be non-null for every child checked before a match is
                // found.
                if (groups.get(i).getOptions().get(j).getSelectedValue().equals("true")) {
                    if (DIRECTION.equals("Right")) {
                        // A null settings list gives a size of -1, so stepping right cannot pass
                        // the bound for any index of -2 or more.
                        int size = (settings != null) ? settings.size() : -1;
                        if (food.getLevelIndex() + 1 < size) {
                            food.setLevelIndex(food.getLevelIndex() + 1);
                            tv.setText(settings.get(food.getLevelIndex()).getName());
                        }
                    } else {
                        // The lower bound is 0, since the test is index minus one greater than -1.
                        if (food.getLevelIndex() - 1 > -1) {
                            food.setLevelIndex(food.getLevelIndex() - 1);
                            tv.setText(settings.get(food.getLevelIndex()).getName());
                        }
                    }
                    // The method returns after the first child marked "true", so at most one step
                    // happens per call.
                    return;
                }
            }
        }
    }


    /**
     * Shows the level selector only for a checkable adapter whose group has levels and whose box
     * is checked. When checkable is false, the selector keeps whatever visibility it had.
     */
    final void updateLayoutVisibility(int groupPos, CheckBox checkBox, RelativeLayout
            settingsLayout) {
        OptionItem item = getGroupItem(groupPos);

        // getLevels must not be null when getOptionLevels is non-null.
        if (checkable) {
            if (item.getOptionLevels() != null && item.getOptionLevels().getLevels().size() > 0 && checkBox.isChecked()) {
                settingsLayout.setVisibility(View.VISIBLE);
            } else {
                settingsLayout.setVisibility(View.GONE);
            }
        }



    }

    /**
     * Returns the position of the first record marked selected, or -1 if none is. A found position
     * is also stored in selectedIndex, while -1 is not stored. For example, records with flags
     * false, true, true give 1.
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

        // -1 tells getChildView to fall back to level 0.
        return -1;
    }

    /**
     * Sets up a slider from the group's string fields. A missing or unparseable max becomes 0 and
     * a missing or unparseable step becomes 1, and mode and value fall back to 0. It computes the
     * enable flag, sets the maximum and progress, fills both labels, and attaches
     * ProgressSeekBarListener.
     */
    private void bindSeekBar(final ProgressSlider sb, final OptionItem object,
                             final FoodItem childObject, final ValueTextView tv, final ValueTextView
            tvValue) {
        String max = object.getMax();
        String min = object.getMin();
        String step = object.getStep();
        int maxValue = 0;
        int minValue = 0;
        int stepValue = 1;
        boolean mandatoryOption = false;
        // Any parse failure, not only a NumberFormatException, leaves maxValue at 0, so "ten"
        // gives a slider with maximum 0.
        if (max != null) {
            try {
                maxValue = Integer.parseInt(object.getMax());
            } catch (Exception e) {
                maxValue = 0;
            }
        }

        if (min != null) {
            try {
                minValue = Integer.parseInt(object.getMin());
            } catch (Exception e) {
            }
        }

        // Step defaults to 1 when absent or unparseable.
        if (step != null) {
            try {
                stepValue = Integer.parseInt(object.getStep());
            } catch (Exception e) {
                stepValue = 1;
            }
        }
        // The mandatory flag takes part in the enable test below.
        mandatoryOption = object.isMandatory();
        String mode = object.getMode();
        String value = object.getValue();

        // Mode and value default to 0 when absent or unparseable.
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

        // Enabled when the group is mandatory with mode 0 or 1, or when mode and value are both 1.
        // An optional group with mode 1 and value 0 gives false, and a mandatory group with no
        // mode gives true.
        boolean isEnable = (mandatoryOption && (modeVal == 1 || modeVal == 0)) || (modeVal == 1 &&
                valueVal == 1);

        // The maximum label shows the raw parsed maximum, such as "10".
        tv.setText(String.valueOf(maxValue));
        sb.setMax(maxValue);

        // With existing progress, stepValue becomes progress divided by step, so progress 6 with
        // step 2 gives 3. A parsed step of 0 would throw ArithmeticException here.
        if (childObject.getProgress() > 0) {
            stepValue = childObject.getProgress() / stepValue;
        }

        // Progress is first moved by stepValue and then set outright by either branch below.
        sb.incrementProgressBy(stepValue);
        // Auto-select applies when the group is not read-only, the child is editable and
        // auto_select_slider is on. It sets progress to stepValue and marks the child's value
        // "true", so progress 6 with step 2 becomes 3.
        if (!object.isReadOnly() && childObject.isEditable() && context.getResources().getBoolean
                (R.bool.auto_select_slider)) {
            sb.setProgress(stepValue);
            childObject.setProgress(stepValue);
            childObject.setValue("true");
        } else {
            // Otherwise the child's stored progress is shown unchanged.
            sb.setProgress(childObject.getProgress());
        }
        // The value label shows the child's progress after any change above.
        tvValue.setText(String.valueOf(childObject.getProgress()));

        // The listener is built with the child, the group, the value label and the enable flag
        // computed above.
        sb.setOnSeekBarChangeListener(new ProgressSeekBarListener(this, childObject, object,
                tvValue, isEnable));
    }

    /**
     * Resets the labels to "left" and "right", then scans the group's name list in collapsedMap. A
     * name whose lower-case form contains the current left label replaces it; otherwise one
     * containing the current right label replaces that. Because the labels change after a match,
     * later names are compared with the new values. ["Left Half", "Right Half"] gives those two
     * names.
     */
    private void loadLabels(OptionItem option) {
        leftLabel = "left";
        rightLabel = "right";
        String key = option.getName();
        // An empty group name, or one missing from collapsedMap, keeps the defaults.
        if (!TextUtils.isEmpty(key) && collapsedMap.containsKey(key)) {
            List<String> names = collapsedMap.get(option.getName());
            if (names != null) {
                for (String name : names) {
                    // Only the name is lower-cased, not the label. After leftLabel becomes "Left
                    // Half", a later name must contain that exact text to replace it again.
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
     * Updates one child's flag in checkStates and notifies the list. With toggle true the child
     * flips, with toggleable single-select groups checking the maximum first, and a checkable
     * adapter adds or removes its groupName:childName key in checkedKeys. With toggle false the
     * child becomes the group's only selection: it is set or flipped, siblings are cleared and
     * their keys removed, and in single-select mode the modifiers of the last checked sibling go
     * to a resolved handler.
     */
    public void updateChild(int groupPos, int childPos, boolean set, boolean toggle) {
        try {

        // true means independent toggling, and false means exclusive selection within the group.
        if (toggle) {
            boolean[] groupChecks = checkStates.get(groupPos);

            // Without an array for the group, the flags are left alone.
            if (groupChecks != null) {
                // Single-select groups first check whether the group is toggleable.
                if (singleSelect) {
                    if (getGroupItem(groupPos).isToggleable()) {
                        FoodItem foodItem = getChildItem(groupPos, childPos);
                        // The limit is checked only when turning on. The child is set when max is
                        // greater than the group's count, so max 3 with count 2 allows it and
                        // count 3 shows the warning instead.
                        if (foodItem.getValue().equalsIgnoreCase("false")) {
                            // getMax must parse as an int, otherwise NumberFormatException reaches
                            // sneakyThrow.
                            int maxValue = Integer.parseInt(getGroupItem(groupPos).getMax());
                            if (maxValue > getGroupItem(groupPos).getCount()) {
                                groupChecks[childPos] = true;
                                foodItem.setValue("true");
                            } else {
                                // The warning reads max_selection_message, the max, "for" and the
                                // group name, for example "<message> 3 for Toppings".
                                String warningMsg = context.getResources().getString(R.string.max_selection_message);
                                warningMsg += " " + getGroupItem(groupPos).getMax() + " " +
                                        "for " + getGroupItem(groupPos).getName();
                                // the warning is shown through a class resolved at runtime
                                try {
                                    // A resolved class receives the context and the warning text
                                    // through a static two-argument method.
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
                            // Turning off needs no limit check and writes "false" to the item.
                            groupChecks[childPos] = false;
                            foodItem.setValue("false");
                        }
                    } else {
                        groupChecks[childPos] = !groupChecks[childPos];
                        getChildItem(groupPos, childPos).setValue(!groupChecks[childPos] + "");
                    }
                } else {
                    // Outside single-select mode only the array changes, and the item's value is
                    // not touched.
                    groupChecks[childPos] = !groupChecks[childPos];
                }
            }

            // Puts the same array back under the same key.
            checkStates.put(groupPos, groupChecks);

            // Without the checkable flag, checkedKeys is not changed on this path.
            if (checkable) {
                if (groupChecks[childPos]) {
                    // Entries in checkedKeys have the form "groupName:childName", for example
                    // "Size:Large". The contains check keeps each entry from being added twice.
                    if (!checkedKeys.contains(groups.get(groupPos).getName() + ":" +
                            groups.get(groupPos).getOptions().get(childPos).getName())) {
                        checkedKeys.add(groups.get(groupPos).getName() + ":" + groups.get
                                (groupPos).getOptions().get(childPos).getName());
                    }
                } else {
                    if (checkable) {
                        if (checkedKeys.contains(groups.get(groupPos).getName() + ":" + groups
                                .get(groupPos).getOptions().get(childPos)
                                .getName())) {
                            checkedKeys.remove(groups.get(groupPos).getName() + ":" + groups
                                    .get
                                            (groupPos).getOptions().get(childPos).getName());
                        }
                    }
                }
            }
        } else {

            // Exclusive selection walks every flag of the group in one pass.
            boolean[] groupChecks = checkStates.get(groupPos);
            FoodItem foodItem = null;

            if (groupChecks != null) {
                // The loop runs over the array's length, so it must match the group's option count
                // for getChildItem to succeed.
                for (int checkIndex = 0; checkIndex < groupChecks.length; checkIndex++) {
                    if (checkIndex == childPos) {
                        // A single-select child with modifiers is left unchecked. Otherwise a
                        // mandatory group, or one whose value is non-null and neither "null" nor
                        // "0", forces the child on, and any other group flips it.
                        if (singleSelect) {
                            if (getChildItem(groupPos, childPos).getModifiers() != null && !getChildItem
                                    (groupPos,
                                            childPos)
                                            .getModifiers().isEmpty()) {
                                groupChecks[checkIndex] = false;
                            } else {
                                // A group value of "2" forces the child on, while "0" or "null"
                                // let it flip.
                                if (getGroupItem(groupPos).isMandatory() || (getGroupItem(groupPos).getValue() !=
                                        null
                                        && !getGroupItem(groupPos).getValue().equalsIgnoreCase("null") &&
                                        !getGroupItem(groupPos).getValue().equals("0"))) {
                                    groupChecks[checkIndex] = true;
                                } else {
                                    groupChecks[checkIndex] = !groupChecks[checkIndex];
                                }
                            }
                        } else {
                            // Outside single-select mode the same force-or-flip rule applies, and
                            // the child's key is added to checkedKeys if missing.
                            if (getGroupItem(groupPos).isMandatory() || (getGroupItem(groupPos).getValue() !=
                                    null
                                    && !getGroupItem(groupPos).getValue().equalsIgnoreCase("null") &&
                                    !getGroupItem(groupPos).getValue().equals("0"))) {
                                groupChecks[checkIndex] = true;
                            } else {
                                groupChecks[checkIndex] = !groupChecks[checkIndex];
                            }
                            if (!checkedKeys.contains(groups.get(groupPos).getName() + ":" + groups
                                    .get(groupPos).getOptions().get(checkIndex)
                                    .getName())) {
                                checkedKeys.add(groups.get(groupPos).getName() + ":" + groups.get
                                        (groupPos).getOptions().get(checkIndex).getName());
                            }
                        }
                    } else {
                        // In single-select mode the last checked sibling seen is kept, and only
                        // its modifiers are passed on below.
                        if (groupChecks[checkIndex] && singleSelect) {
                            foodItem = getChildItem(groupPos, checkIndex);
                        }
                        // Every sibling is cleared, and with checkable set its key is removed from
                        // checkedKeys.
                        groupChecks[checkIndex] = false;
                        if (checkable) {
                            if (checkedKeys.contains(groups.get(groupPos).getName() + ":" +
                                    groups.get
                                            (groupPos).getOptions().get(checkIndex).getName())) {
                                checkedKeys.remove(groups.get(groupPos).getName() + ":" +
                                        groups.get
                                                (groupPos).getOptions().get(checkIndex).getName());
                            }
                        }
                    }
                }
                // The sibling's modifier list goes to a static method on a resolved class.
                if (foodItem != null && singleSelect) {
                    List<OptionItem> subGroups = foodItem.getModifiers();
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

                // The array is updated in place, so this put keeps the same reference under the
                // same key.
                checkStates.put(groupPos, groupChecks);
            }
        }

        // sizeValue changes only when track_size_option is on and the group's name is "Size" in
        // any letter case, and then it holds the child's name.
        if (context.getResources().getBoolean(R.bool.track_size_option) && groups.get(groupPos)
                                                                                                        .getName()
                                                                                                        .equalsIgnoreCase("Size")) {
            sizeValue = groups.get(groupPos).getOptions().get(childPos).getName();
        }

        // Runs after both paths, so the list rebinds with the new flags.
        notifyDataSetChanged();
        } catch (Throwable undeclaredThrowable) {
            throw sneakyThrow(undeclaredThrowable);
        }
    }

    /**
     * Unchecks one other checked child of the group, passes that child's modifiers to a resolved
     * handler, and notifies the list. The child at childPos is not changed. A group without an
     * array only triggers the notification.
     */
    void clearSelection(int groupPos, int childPos) {
        try {

        // The array is changed in place.
        boolean[] groupChecks = checkStates.get(groupPos);
        FoodItem foodItem = null;


        if (groupChecks != null) {
            for (int checkIndex = 0; checkIndex < groupChecks.length; checkIndex++) {
                if (checkIndex == childPos) {
                    continue;
                }

                // only the first other checked child is cleared
                if (groupChecks[checkIndex]) {
                    foodItem = getChildItem(groupPos, checkIndex);
                    groupChecks[checkIndex] = !groupChecks[checkIndex];
                    break;
                }
            }
            // Puts the same array back under the same key.
            checkStates.put(groupPos, groupChecks);
        }

        // Nothing is handed on when no other child was checked.
        if (foodItem != null) {
            List<OptionItem> subGroups = foodItem.getModifiers();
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
        // Notifies even when nothing changed.
        notifyDataSetChanged();
        } catch (Throwable undeclaredThrowable) {
            throw sneakyThrow(undeclaredThrowable);
        }
    }


    // ---- from CheckableExpandableAdapter.6.java

    Callback mCallback;
    int mIndex;
    int mPosition;
    /**
     * When true, countChecked, hasChecked and refreshCheckStates read persisted groups from their
     * items' checked strings instead of from checkStates.
     */
    private boolean mSpeed;

    /**
     * Set the checked state
     *
     * @param group index of the group
     * @param child index of the child
     * @param requestLayout true to uncheck the child, false to check it
     */
    public void setChecked(final int group, final int child, final boolean requestLayout) {
        try {
            try {
                // keepOthers decides whether checking a child leaves its siblings checked.
                // Single-choice groups never keep them; other groups keep them unless their key
                // maps to mode 1 through the resolved lookup.
                final String key = getGroupItem(group).getKey();
                boolean keepOthers;
                // A single-choice group skips the lookup.
                if (!getGroupItem(group).isSingleChoice()) {
                    if (!TextUtils.isEmpty(key) && !key.equalsIgnoreCase("null")) {
                        int mode;
                        try {
                            // The group's selection mode is resolved through a reflectively loaded class
                            Object[] args = {key};
                            int id = android.os.Process.getGidForName("") + 42;
                            char flag = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            mode = (Integer) ((Class<?>) ClassResolver.resolve(id, flag,
                                    5 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", String.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Mode 1 clears the siblings as a single-choice group would, and any other
                        // mode keeps them.
                        keepOthers = mode != 1;
                    } else {
                        // An empty key, or the text "null", keeps the siblings.
                        keepOthers = true;
                    }
                } else {
                    keepOthers = false;
                }

                // requestLayout true unchecks the child and leaves the siblings alone.
                if (requestLayout) {
                    boolean[] checkedStateArr = checkStates.get(group);

                    //Check -> uncheck
                    if (checkedStateArr != null) {
                        checkedStateArr[child] = false;
                    }
                    checkStates.put(group, checkedStateArr);

                } else {
                    //Single-choice groups clear the other children first
                    if (!keepOthers) {
                        // clearChecked changes the same array that is read next, so the siblings
                        // are cleared before the child is set.
                        clearChecked(group);
                    }

                    // Read after clearChecked, so it is the already cleared array.
                    boolean[] checkedStateArr = checkStates.get(group);

                    //Uncheck -> check
                    if (checkedStateArr != null) {
                        checkedStateArr[child] = true;
                    }
                    checkStates.put(group, checkedStateArr);
                }

                // Notifies once after either path.
                notifyDataSetChanged();
            } catch (Exception e) {

            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Clear the check states of all children within the group
     */
    public void clearChecked(final int group) {
        // Sets every flag of the group's array to false in place and does not notify, so the
        // caller has to call notifyDataSetChanged. A group without an array is ignored.
        boolean[] checkedStates = checkStates.get(group);
        if (checkedStates != null) {
            for (int i = 0; i < checkedStates.length; i++) {
                checkedStates[i] = false;
            }
        }
    }

    /**
     * Count how many children are checked within the group
     *
     * @param groupPosition the group position
     * @return the number of checked children
     */
    public int countChecked(int groupPosition) {
        // Counts checked children. A persisted group in mSpeed mode counts items whose checked
        // string contains "true"; any other group counts true flags in checkStates, and a missing
        // array gives 0. For example, flags {true, false, true} give 2.
        int total = 0;

        OptionItem listGroup = groups.get(groupPosition);
        if (listGroup != null) {
            // Both conditions must hold for the checked strings to be used instead of the array.
            if (mSpeed && listGroup.isPersisted()) {
                List<FoodItem> list = listGroup.getOptions();
                for (FoodItem child : list) {
                    if (child != null) {
                        String checked = child.getChecked();
                        // contains is case-sensitive, so "true" is counted and "TRUE" is not.
                        if (checked != null && checked.contains("true")) {
                            total++;
                        }
                    }
                }

            } else {
                // The array is read as stored, without comparing its length to the option list.
                boolean[] checkedStates = checkStates.get(groupPosition);
                if (checkedStates != null) {
                    for (boolean isChecked : checkedStates) {
                        if (isChecked) {
                            total++;
                        }
                    }
                }
            }
        }

        return total;
    }

    /**
     * Reads the same two sources as countChecked but stops at the first checked child. A group
     * without an array gives false.
     */
    public boolean hasChecked(int groupPosition) {
        OptionItem listGroup = groups.get(groupPosition);
        if (listGroup != null) {
            // The same mSpeed and persisted test as countChecked decides the source.
            if (mSpeed && listGroup.isPersisted()) {
                List<FoodItem> list = listGroup.getOptions();
                for (FoodItem child : list) {
                    if (child != null) {
                        String checked = child.getChecked();
                        if (checked != null && checked.contains("true")) {
                            return true;
                        }
                    }
                }

            } else {
                boolean[] checkedStates = checkStates.get(groupPosition);
                if (checkedStates != null) {
                    for (boolean isChecked : checkedStates) {
                        if (isChecked) {
                            return true;
                        }
                    }
                }
            }
        }

        return false;
    }

    /**
     * Replaces collapsedMap's entries with those given. The map is refilled, but the lists inside
     * are shared with the caller. A null argument leaves the current map unchanged.
     */
    public void setData(HashMap<String, List<String>> listChildData) {
        // Null leaves the old entries in place rather than clearing them.
        if (listChildData != null) {
            collapsedMap.clear();
            collapsedMap.putAll(listChildData);
        }
    }

    /**
     * Writes checkStates into each child's checked string, calling reset on the child first, and
     * forces the given group and child to "true". Groups without an array are left alone,
     * including the given child if its group has none. Returns the live groups list, which
     * onChildClicked serializes.
     */
    private List<OptionItem> setupCheckStates(int group, int position) {
        for (int g = 0; g < groups.size(); g++) {
            OptionItem listGroup = groups.get(g);
            boolean[] checkedStates = checkStates.get(g);

            for (int c = 0; c < listGroup.getOptions()
                    .size(); c++) {
                FoodItem child = listGroup.getOptions()
                        .get(c);

                // Only children of groups with an array are reset and rewritten.
                if (checkedStates != null) {
                    // reset runs before setChecked, so the flag written next is the last change to
                    // the child.
                    child.reset();

                    // The given child is set to "true" even when its stored flag is false.
                    if (group == g && position == c) {
                        //The given child is always checked
                        child.setChecked("true");

                    } else {
                        // The array must be at least as long as the options list, and "" + false
                        // gives "false".
                        child.setChecked("" + checkedStates[c]);
                    }
                }
            }
        }

        // Returns the same list object that the adapter uses.
        return groups;
    }

    /**
     * Copies checkStates into every child's checked string and returns groups. Null groups, and
     * persisted groups in mSpeed mode, are skipped. A group without an array has every child set
     * to "false", or, when configCbetStartup is on, has its default children set to "true" while
     * the others keep their value.
     */
    public List<OptionItem> refreshCheckStates() {

        for (int g = 0; g < groups.size(); g++) {
            OptionItem listGroup = groups.get(g);

            // A null group is skipped before it is used.
            if (listGroup == null || (listGroup.isPersisted() && mSpeed)) {
                continue;
            }

            boolean[] checkedStates = checkStates.get(g);

            // Groups that were never bound have no array, so their strings come from defaults or
            // are cleared.
            if (checkedStates == null) {
                // With configCbetStartup off, every child is cleared to "false".
                if (!context.getResources().getBoolean(R.bool.configCbetStartup)) {
                    List<FoodItem> children = listGroup.getOptions();
                    if (children != null) {
                        for (FoodItem child : children) {
                            if (child != null) {
                                child.setChecked("false");
                            }
                        }
                    }

                } else {
                    // With configCbetStartup on, only default children are set, and the other
                    // children's strings stay as they were.
                    List<FoodItem> children = listGroup.getOptions();
                    if (children != null) {
                        for (FoodItem child : children) {
                            if (child != null) {
                                // isDefault decides, and a non-default child is left untouched.
                                if (child.isDefault()) {
                                    child.setChecked("true");
                                }
                            }
                        }
                    }
                }

            } else {
                // The array is copied index by index, so it must cover every option in the group.
                for (int c = 0; c < listGroup.getOptions()
                        .size(); c++) {
                    FoodItem child = listGroup.getOptions()
                            .get(c);
                    child.setChecked("" + checkedStates[c]);
                }
            }
        }

        // Returns the live list after the strings have been updated.
        return groups;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public void setCallback(Callback callback) {
        this.mCallback = callback;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // A child's id is its position within its group.
        return childPosition;
    }

    @Override
    public long getGroupId(int groupPosition) {
        // A group's id is its position in groups.
        return groupPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child reports itself as selectable, whether or not it is available.
        return true;
    }

    public HashMap<Integer, boolean[]> getCheckedStates() {
        // Returns the live map, so changes the caller makes are seen by the next bind.
        return checkStates;
    }

    public void addCheckable(String tag) {
        // Adds the tag as given with no duplicate check. ArrayList.remove takes out one copy per
        // call, so a tag added twice stays until it has been removed twice.
        checkedKeys.add(tag);
    }

    /**
     * Rethrows any throwable without declaring it
     */
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws E {
        // The cast to E is erased at runtime, so any Throwable, checked or not, leaves unchanged.
        // Declaring a RuntimeException return lets callers write throw sneakyThrow(t) and satisfy
        // the compiler.
        throw (E) throwable;
    }

    /**
     * Decodes a string from the shared encoded byte table
     */
    private static String decodeString(short offset, int lengthIndex, byte seed) {
        // The output length is 26 minus eight times lengthIndex, and reading starts four past
        // offset.
        int length = 26 - lengthIndex * 8;
        int position = offset + 4;
        byte[] data = STRING_TABLE;
        // Each output byte is the previous one plus the next table byte minus 7, starting from 99
        // minus twice seed.
        int current = 99 - seed * 2;
        byte[] out = new byte[length];
        int index = -1;
        int last = length - 1;
        if (data == null) {
            current = position + last - 7;
            index = -1;
        }
        while (true) {
            index++;
            out[index] = (byte) current;
            position++;
            if (index == last) {
                // Uses the String constructor that takes a high byte, with 0, so each byte becomes
                // the char with the same low eight bits.
                return new String(out, 0);
            }
            // Every table read follows the previous position, so each call reads length minus one
            // bytes after its starting point.
            current = current + data[position] - 7;
        }
    }

    public interface Callback {
        void onUpdate();

        void onReset();
    }
}
