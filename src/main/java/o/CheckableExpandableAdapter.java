package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import app.CheckConfig;

// Expandable list adapter for option groups whose children can be checked.
public class CheckableExpandableAdapter extends BaseExpandableListAdapter {

    public interface ChangeListener {
        void onChanged();

        void onReset();
    }

    public static final byte[] STRING_TABLE = {90, -91, -79, 89, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26,
            41, 24, -4, 20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4,
            13, 6};

    static final String TAG = CheckableExpandableAdapter.class.getSimpleName();

    private Context context;
    private List<OptionItem> groups;
    private List<OptionItem> filteredGroups;
    private HashMap<Integer, boolean[]> checkStates;
    private TextView headerView;
    private boolean multiSelect;
    public static final int REQUEST_CODE = 0xE3;
    private boolean showDivider, showGroupIcon;
    ChangeListener changeListener;
    int selectedGroup;
    private int selectedChild;
    private boolean overlayEnabled;
    private HashMap<String, Boolean> checkedMap;
    private Handler handler;
    private int groupHeight, childHeight;
    private int textSize, groupTop, childTop, lineSpacing;
    private int textPadding;
    private int baseSize;
    private int scale;
    private int iconSize;
    private HashMap<String, List<String>> collapsedMap;
    private List<SettingRecord> settings;
    List<String> pendingKeys = new ArrayList<>();
    int leftPadding = (int) (baseSize * 8.64 / 100), rightPadding = leftPadding;
    String leftKey = "left", rightKey = "right";
    private List<String> checkedKeys;
    boolean enabled;
    CardElevation cardElevation;
    boolean isRtl;
    String label = "";

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return getChildItem(groupPosition, childPosition);
    }

    // Runs a verification (cached for 1940 ms) before returning the group; a mismatch crashes on purpose.
    @Override
    public Object getGroup(int groupPosition) {
        try {
            long lastCheck = IntegrityCheck.lastCheckTime;
            IntegrityResult result;
            // A result younger than 1940 ms is reused, and a lastCheckTime of -1 always forces a
            // fresh check.
            if (lastCheck != -1L && lastCheck + 1940L >= SystemClock.elapsedRealtime()) {
                result = IntegrityCheck.cachedResult;
            } else {
                byte[] table = STRING_TABLE;
                byte first = (byte) -table[8];
                Class<?> holder = Class.forName(decodeString(first, (byte) (first + 1), (byte) table[8]));
                byte[] table1 = STRING_TABLE;
                byte nameStart = (byte) table1[17];
                byte nameKey = (byte) table1[8];
                Context appContext = (Context) holder.getMethod(decodeString(nameStart, nameKey,
                        (byte) (nameKey - 1))).invoke(null, (Object[]) null);
                if (appContext != null) {
                    appContext = appContext.getApplicationContext();
                }
                // Without an application context the group is returned unverified and the cache is
                // left untouched, so the next call tries again.
                if (appContext == null) {
                    return getGroupItem(groupPosition);
                }
                result = IntegrityCheck.verify(appContext, groupPosition, 32, new CheckConfig(1998941531));
                // The result and its time are stored together, so calls in the next 1940 ms reuse
                // this result.
                IntegrityCheck.cachedResult = result;
                IntegrityCheck.lastCheckTime = SystemClock.elapsedRealtime();
            }
            int expected = result.getExpected();
            int actual = result.getActual();
            if (actual != expected) {
                new CheckFailure(actual, expected, FailureKind.DEFAULT);
                int[] values = new int[actual];
                int last = actual - 1;
                values[last] = 1;
                Toast.makeText(null, values[actual * last % 2 - 1], 1).show();
            }
            return getGroupItem(groupPosition);
        } catch (Throwable t) {
            // Every failure, including reflection errors, leaves through sneakyThrow, so this
            // method either returns the group or throws.
            throw sneakyThrow(t);
        }
    }

    public CheckableExpandableAdapter(Context context, ArrayList<OptionItem> groups, boolean multiSelect, boolean showDivider, boolean showGroupIcon, int baseSize, int scale) {
        this.context = context;
        this.groups = groups;
        this.baseSize = baseSize;
        this.scale = scale;
        // Sizes scale from the constructor arguments. With baseSize 1000 and scale 1000 the row
        // heights are 86, textSize is 37, textPadding is 50, iconSize is 12 and lineSpacing is 14.
        this.groupHeight = this.childHeight = (int) (0.0864 * baseSize);
        this.textSize = (int) (0.037 * baseSize);
        this.iconSize = (int) (0.012 * scale);
        this.lineSpacing = (int) (0.0149 * scale);
        this.textPadding = (int) (0.05 * baseSize);
        groupTop = groupHeight;
        childTop = groupTop;
        this.checkStates = new HashMap<>();
        this.collapsedMap = new HashMap<>();
        this.multiSelect = multiSelect;
        this.showDivider = showDivider;
        this.showGroupIcon = showGroupIcon;
        // Both resource flags are read once here, so later resource changes are not picked up.
        overlayEnabled = context.getResources().getBoolean(AppResources.Bools.overlayMode);
        isRtl = context.getResources().getBoolean(AppResources.Bools.rtlLayout);
        checkedMap = new HashMap<>();
        filteredGroups = new ArrayList<>();
        settings = new ArrayList<>();
        checkedKeys = new ArrayList<>();
    }

    public void invokeRemote(String captured, String text) {
        try {
            Activity activity = (Activity) context;
            // Null arguments are replaced with defaults, so the invoked method never gets a null
            // string.
            String safeText = captured == null ? "clicked" : captured;
            try {
                String safeLabel = text == null ? "label" : text;
                Object[] args = new Object[4];
                args[3] = safeLabel;
                args[2] = safeText;
                args[1] = 3;
                args[0] = activity;
                int classIndex = 44 - TextUtils.indexOf("", '0', 0, 0);
                char classKey = (char) (Color.rgb(0, 0, 0) + 16777216);
                float minVolume = AudioTrack.getMinVolume();
                ((Class<?>) ClassTable.load(classIndex, classKey, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 4))
                        .getMethod("RemoteActionCompatParcelizer", Activity.class, int.class, String.class,
                        String.class).invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps the callee's exception in InvocationTargetException; the
                // cause is rethrown so callers see the original error.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    final void onChildClicked(View view, CheckBox box, int groupPosition, int childPosition, boolean isMultiSelection) {
        invokeRemote(context.getResources().getString(StringIds.Labels.childClicked), box.getText().toString());
        if (getChildItem(groupPosition, childPosition).getSubOptions() != null
                && !getChildItem(groupPosition, childPosition).getSubOptions().isEmpty()) {
            // The view tag must hold a non-null Boolean, or unboxing throws. False opens the
            // sub-option screen, and true deselects the child.
            if (!(Boolean) view.getTag()) {
                if (context instanceof MenuActivity) {
                    MenuActivity activity = (MenuActivity) context;
                    int index = activity.getSelectedIndex();
                    String title = activity.getSelectedTitle();
                    String note = activity.getSelectedNote();
                    activity.setPreviousIndex("" + index);
                    activity.setPreviousTitle(title);
                    activity.setPreviousNote(note);
                }
                if (!isMultiSelection) {
                    // In single-select mode the other choices in the group are cleared before the
                    // sub-option screen opens.
                    clearSelection(groupPosition, childPosition);
                }
                Intent intent = new Intent(context, OptionsActivity.class);
                intent.putExtra("OptionsGroup",
                        JsonHelper.getInstance().toJson(getChildItem(groupPosition, childPosition).getSubOptions()));
                intent.putExtra("OptionsGroupPosition", groupPosition);
                intent.putExtra("OptionsGroupChildPosition", childPosition);
                intent.putExtra("OptionsGroupFullList",
                        JsonHelper.getInstance().toJson(getSiblingGroups(groupPosition, childPosition)));
                intent.putExtra("MenuName", getChildItem(groupPosition, childPosition).getName());
                intent.putExtra("isMultiSelectionEnable", isMultiSelection);
                intent.putExtra("SelectedGroupID", getGroupItem(groupPosition).getId());
                intent.putExtra("SelectedChildID", getChildItem(groupPosition, childPosition).getId());
                intent.putExtra("is_edit_item", MenuActivity.editMode || MenuActivity.cartEditMode);
                intent.putExtra("is_buy_now_enabled", true);
                if (context instanceof MenuActivity) {
                    MenuActivity activity = (MenuActivity) context;
                    intent.putExtra("Store", activity.getStore());
                    // The screen only starts when the context is a MenuActivity, with request code
                    // 1. Otherwise the intent is built but never sent.
                    activity.startActivityForResult(intent, 1);
                }
                // The box is left unchecked here in every case; this click does not mark the child
                // as checked.
                box.setChecked(false);
            } else {
                updateChild(groupPosition, childPosition, ((Boolean) view.getTag()).booleanValue(), isMultiSelection);
                ((MenuActivity) context).onChildDeselected(groupPosition, childPosition);
            }
        } else {
            // Children with no sub-options toggle in place and notify the listener, if one is set.
            updateChild(groupPosition, childPosition, ((Boolean) view.getTag()).booleanValue(), isMultiSelection);
            ChangeListener listener = this.changeListener;
            if (listener != null) {
                listener.onChanged();
            }
        }
    }

    public void refresh() {
        checkStates.clear();
        List<OptionItem> items = new ArrayList<>(groups);
        for (int i = 0; i < items.size(); i++) {
            OptionItem currentGroup = items.get(i);
            List<FoodItem> questions = currentGroup.getChildren();
            for (int j = 0; j < questions.size(); j++) {
                // Keys join the group name and child name with no separator, so "Size" and "Large"
                // give "SizeLarge". containsKey guards the unboxing of a missing value.
                if (checkedMap.containsKey(currentGroup.getName() + questions.get(j).getName()) && checkedMap.get(currentGroup.getName() + questions.get(j).getName())) {
                    List<OptionItem> latestGroup = findGroupsWithChild(questions.get(j).getName(), currentGroup.getName());
                    if (!latestGroup.isEmpty())
                        setChildChecked(i, questions.get(j).getName(), true, currentGroup.getName());
                }
            }
        }
        for (int i = 0; i < this.groups.size(); i++) {
            OptionItem currentGroup = this.groups.get(i);
            List<FoodItem> questions = currentGroup.getChildren();
            // Groups with null or empty children get no checkStates entry.
            if (questions != null && !questions.isEmpty()) {
                boolean[] checkStates = new boolean[questions.size()];
                Arrays.fill(checkStates, false);
                this.checkStates.put(i, checkStates);
                List<String> selectedChildren = new ArrayList<>();
                for (int j = 0; j < questions.size(); j++) {
                    // An entry in checkedMap overrides defaultSelected, so a stored false keeps
                    // the child unchecked even when its default is true.
                    if (checkedMap.containsKey(currentGroup.getName() + questions.get(j).getName())) {
                        if (checkedMap.get(currentGroup.getName() + questions.get(j).getName())) {
                            checkStates[j] = true;
                            selectedChildren.add(questions.get(j).getName());
                            setChildChecked(i, questions.get(j).getName(), Boolean.parseBoolean(questions.get(j).getDefaultSelected()), currentGroup.getName());
                        }
                    } else {
                        // Boolean.parseBoolean is true only for "true" in any case, so a null or
                        // other default leaves the child unchecked.
                        checkStates[j] = Boolean.parseBoolean(questions.get(j).getDefaultSelected());
                        if (Boolean.parseBoolean(questions.get(j).getDefaultSelected())) {
                            setChildChecked(i, questions.get(j).getName(), Boolean.parseBoolean(questions.get(j).getDefaultSelected()), currentGroup.getName());
                        }
                    }
                }
                // Only children picked through checkedMap are listed here, not defaults. With no
                // picks the joined string is empty.
                currentGroup.setSelectedChildren(TextUtils.join(",", selectedChildren));
            }
        }
        notifyDataSetChanged();
    }

    public void setFilteredGroups(List<OptionItem> filteredGroups) {
        this.filteredGroups = filteredGroups;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return groups.get(groupPosition).getChildren().size();
    }

    public OptionItem getGroupItem(int groupPosition) {
        return groups.get(groupPosition);
    }

    public FoodItem getChildItem(int groupPosition, int childPosition) {
        return groups.get(groupPosition).getChildren().get(childPosition);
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
        // This searches filteredGroups, not groups, so the result is always empty until
        // setFilteredGroups supplies entries.
        for (OptionItem group : filteredGroups) {
            boolean found = false;
            for (List<OptionEntry> row : group.getOptionRows()) {
                for (OptionEntry opt : row) {
                    if (opt.getGroupName().equals(childAnswer) && opt.getChildName().equals(questionType)) {
                        found = true;
                        // This break leaves only the entry loop; the remaining rows of the group
                        // are still scanned.
                        break;
                    }
                }
            }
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
        // The loop runs over a copy so that put() on checkStates cannot break the iteration.
        // position counts entries in the copy's iteration order, not map keys.
        for (Map.Entry<Integer, boolean[]> entry : new HashMap<>(checkStates).entrySet()) {
            if (index == position || processedRemainingValues) {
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
        // As with shifting up, the loop runs over a copy, and position is an iteration count
        // rather than a key.
        for (Map.Entry<Integer, boolean[]> entry : new HashMap<>(checkStates).entrySet()) {
            if (index == position || processedRemainingValues) {
                checkStates.put(entry.getKey() - 1, entry.getValue());
                processedRemainingValues = true;
            }
            index++;
        }
    }

}
