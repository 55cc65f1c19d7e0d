package o;
import android.widget.BaseExpandableListAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class CheckableExpandableAdapter extends BaseExpandableListAdapter {

    private List<OptionItem> items;
    List<String> pendingKeys = new ArrayList<>();
    private List<String> checkableKeys;
    private HashMap<Integer, boolean[]> checkedStates;
    AdapterHost listener;
    int checkedCount;
    boolean allExpanded;
    public static final int GROUP_LIMIT;

    public interface Listener {
        void onAllChecked();
        void onAllUnchecked();
    }

    /**
     * Drops option rows for each item in turn, along with the state keyed at each computed
     * position.
     */
    private void removeOptions(int i, List<FoodItem> items, OptionItem parent) {
        int j = i;
        for (FoodItem item : items) {
            boolean first = true;
            j++;
            List<OptionItem> childs = findOptions(item.getKey(), parent.getId());
            if (!(childs.isEmpty())) {
                for (int z = 0; z < childs.size(); z++) {
                    OptionItem c = childs.get(z);
                    int h = (first) ? j : (j + 1);
                    if (this.items.contains(c)) {
                        checkedStates.remove(h);
                        this.items.remove(c);
                    }
                    first = false;
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Applies the options found for menuItemKey and tag. With allExpanded, rows already in the
     * list are updated in place; otherwise option rows are inserted after, or removed from, the
     * row at position.
     */
    final void applyOptions(int position, String menuItemKey, boolean isChecked, String tag) {
        List<OptionItem> vals = findOptions(menuItemKey, tag);
        // With no matching options nothing changes and no notify is sent.
        if (vals.isEmpty())
            return;
        if (allExpanded) {
            for (int i = 0; i < items.size(); i++) {
                OptionItem parent = items.get(i);
                for (int j = 0; j < vals.size(); j++) {
                    OptionItem current = vals.get(j);
                    if (!parent.getId().equals(current.getId())) {
                        // Fixed options are never unchecked by this pass.
                        if (OptionRules.fixedOptionIds.contains(parent.getId()))
                            continue;
                        boolean hasChild = false;
                        if (parent != null && parent.getEntryGroups() != null) {
                            for (List<OptionEntry> current1 : parent.getEntryGroups()) {
                                for (OptionEntry current2 : current1) {
                                    // Checkable keys have the form optionId:itemKey.
                                    if (checkableKeys.contains(current2.getOptionId() + ":" + current2.getItemKey())) {
                                        hasChild = true;
                                        break;
                                    }
                                }
                            }
                        }
                        // Another row is unchecked and loses its state only when none of its
                        // entries is still checkable.
                        if (!hasChild) {
                            items.get(i).setChecked(false);
                            checkedStates.remove(i);
                        }
                        continue;
                    }
                    if (isChecked) {
                        items.get(i).setChecked(true);
                        boolean b[] = new boolean[current.getFoodItems().size()];
                        for (int pos = 0; pos < current.getFoodItems().size(); pos++) {
                            current.getFoodItems().get(pos).getName();
                            b[pos] = current.getFoodItems().get(pos).isChecked();
                        }
                        checkedStates.put(i, b);
                    } else {
                        items.get(i).setChecked(false);
                        for (int j1 = 0; j1 < current.getFoodItems().size(); j1++) {
                            // Copies each flag as the string "true" or "false" by index, so this
                            // row needs at least as many food items as current.
                            items.get(i).getFoodItems().get(j1).setState(current.getFoodItems().get(j1).isChecked() + "");
                            if (checkableKeys.contains(current.getId() + ":" + current.getFoodItems().get(j1).getKey())) {
                                checkableKeys.remove(current.getId() + ":" + current.getFoodItems().get(j1).getKey());
                            }
                        }
                        checkedStates.remove(i);
                    }
                    // Only the first matching option is applied to each row.
                    break;
                }
            }
        } else {
            boolean first = true;
            int i = position + 1;
            for (OptionItem child : vals) {
                // the first child goes right after the group, every later one one place further
                int index = (first) ? i : (i + 1);
                if (isChecked) {
                    // Index equal to size appends through add(index); a larger index falls back to
                    // a plain append, so size 3 with index 5 lands at 3.
                    if (items.size() >= index)
                        items.add(index, child);
                    else
                        items.add(child);
                    // Null or empty food items give a zero-length state array.
                    boolean b[] = new boolean[(child.getFoodItems() == null || child.getFoodItems().isEmpty()) ? 0 : child.getFoodItems().size()];
                    Arrays.fill(b, false);
                    expandGroup(index);
                    checkedStates.put(index, b);
                } else {
                    checkedStates.remove(index);
                    collapseGroup(index);
                    items.remove(child);
                }
                first = false;
            }
        }
        notifyDataSetChanged();
    }
}
