/*
 * Shows a screen's option groups as an expandable list of checkable choices. The check marks live
 * in one boolean array per group, copied from each choice's selection when the adapter is built.
 * Taps change only these arrays, and nothing reaches the FoodItem choices until applySelections
 * copies the marks back. A tap updates the marks and redraws the list, then tells the
 * BasketOptionsActivity host which group and child were tapped.
 */
package o;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckedTextView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The option groups of one options screen as an expandable list: each group shows its choices with
 * a check mark. Tapping a choice checks or unchecks it (a single-choice group keeps one) and tells
 * the screen. applySelections() stores the marks in the choices and returns the groups.
 */
public class OptionsExpandableAdapter extends BaseExpandableListAdapter {
    private final Activity activity;
    private final BasketOptionsActivity host;
    private final List<OptionItem> groups;
    /**
     * Indexed like groups, each array sized to its group's options at construction; if an options
     * list later grows or shrinks, the indexes here no longer match it.
     */
    private final List<boolean[]> checked = new ArrayList<>();
    private boolean changed;

    public OptionsExpandableAdapter(Activity activity, BasketOptionsActivity host, List<OptionItem> groups,
            boolean showNotes, int containerSize, int baseSize, boolean buyNow, boolean editItem) {
        this.activity = activity;
        this.host = host;
        this.groups = groups;
        for (OptionItem group : groups) {
            List<FoodItem> options = group.getOptions();
            // A group with null options gets an empty array, so it shows no children and
            // applySelections never touches its list.
            boolean[] marks = new boolean[options == null ? 0 : options.size()];
            for (int i = 0; i < marks.length; i++) {
                // Only a true selection starts checked; null or false start unchecked.
                marks[i] = Boolean.TRUE.equals(options.get(i).getSelected());
            }
            checked.add(marks);
        }
    }

    public List<OptionItem> applySelections() {
        for (int g = 0; g < groups.size(); g++) {
            for (int c = 0; c < checked.get(g).length; c++) {
                groups.get(g).getOptions().get(c).setSelected(checked.get(g)[c]);
            }
        }
        return groups;
    }

    public boolean hasChecked(int group) {
        return countChecked(group) > 0;
    }

    public int countChecked(int group) {
        int count = 0;
        for (boolean mark : checked.get(group)) {
            count += mark ? 1 : 0;
        }
        return count;
    }

    public boolean hasChanges() {
        return changed;
    }

    public void selectChild(int group, int child, boolean toggle) {
        boolean[] marks = checked.get(group);
        // With toggle false the child is always checked; with toggle true it flips. Example:
        // single-choice marks [false, true, false], tap child 2: mark is true, all are cleared,
        // result [false, false, true]; tapping child 2 again unchecks it, leaving none checked.
        boolean mark = !toggle || !marks[child];
        if (mark && !groups.get(group).isMultiselect()) {
            java.util.Arrays.fill(marks, false);
        }
        marks[child] = mark;
        // Set on every call, even when the mark ends where it was.
        changed = true;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int group) {
        // Counts from the marks array, not from the live options list.
        return checked.get(group).length;
    }

    @Override
    public OptionItem getGroup(int group) {
        return groups.get(group);
    }

    @Override
    public FoodItem getChild(int group, int child) {
        return groups.get(group).getOptions().get(child);
    }

    @Override
    public long getGroupId(int group) {
        return group;
    }

    @Override
    public long getChildId(int group, int child) {
        return child;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int group, boolean expanded, View view, ViewGroup parent) {
        if (view == null) {
            // This platform layout's root is a TextView, which the cast below relies on.
            view = LayoutInflater.from(activity).inflate(android.R.layout.simple_expandable_list_item_1, parent, false);
        }
        ((TextView) view).setText(getGroup(group).getName());
        return view;
    }

    @Override
    public View getChildView(final int group, final int child, boolean last, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(activity).inflate(android.R.layout.simple_list_item_multiple_choice, parent, false);
        }
        CheckedTextView row = (CheckedTextView) view;
        row.setText(getChild(group, child).getName());
        // Rows are recycled, so the text, check state and listener are all reset on every bind to
        // the current group and child.
        row.setChecked(checked.get(group)[child]);
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The marks change first, so the host already sees the new state through
                // countChecked or hasChecked.
                selectChild(group, child, true);
                host.onItemSelected(group, child);
            }
        });
        return view;
    }

    @Override
    public boolean isChildSelectable(int group, int child) {
        return true;
    }
}
