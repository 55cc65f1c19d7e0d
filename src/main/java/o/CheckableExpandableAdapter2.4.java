package o;
import android.text.TextUtils;
import android.view.View;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CheckableExpandableAdapter2 extends BaseExpandableListAdapter {

    boolean isLoaded;
    double firstValue, secondValue;
    List<String> titles = new ArrayList<>();
    private String leftKey, rightKey;
    private List<CustomisationGroup> groups;
    private List<Level> levels;
    private HashMap<String, List<String>> childMap;
    private int levelIndex;
    boolean showCheckBoxes;

    public interface Listener {
        void onAction();
    }

    // Marks only the option at selectedOption as selected within the given group.
    private List<CustomisationGroup> selectOption(int indexGroup, int selectedOption) {
        CustomisationGroup group = getGroupAt(indexGroup);

        // Without a non-empty sub-group nothing changes, and the whole list is still returned.
        if (group.getSubGroup() != null) {
            if (group.getSubGroup().getItems().size() > 0) {
                for (int i = 0; i < groups.get(indexGroup).getOptions().size(); i++) {
                    if (i == selectedOption) {
                        groups.get(indexGroup).getOptions().get(i).setSelected("true");
                    } else {
                        groups.get(indexGroup).getOptions().get(i).setSelected("false");
                    }
                }
            }
        }
        return groups;
    }

    // Steps the option's level one up ("Right") or down, once for every selected option.
    private void moveLevel(TextView textView, String tag,  CustomisationOption mOption) {
        for (int i = 0; i < groups.size(); i++) {
            for (int j = 0; j < groups.get(i).getOptions().size(); j++) {
                if (groups.get(i).getOptions().get(j).getSelected().equals("true")) {
                    if (tag.equals("Right")) {
                        // With no levels the size is -1, so a "Right" step never applies.
                        int size = levels != null ? levels.size() : -1;
                        int position = mOption.getPosition();
                        position ++;
                        // Each selected option is another step, so with three levels, position 1
                        // and two selected options, "Right" reaches 2 and the second step stops
                        // because 3 is not below 3.
                        if ((position) < size) {
                            mOption.setPosition(position);
                            textView.setText(levels.get(position).getName());
                        }
                    } else {
                        int position = mOption.getPosition();
                        position --;
                        if ((position) > -1) {
                            mOption.setPosition(position);
                            textView.setText(levels.get(position).getName());
                        }
                    }
                }
            }
        }
    }

    private void updateLayoutVisibility(int position, CheckBox checkBox, RelativeLayout relativeLayout) {

        CustomisationGroup group = getGroupAt(position);

        // When check boxes are hidden the layout's visibility is left as it was.
        if (showCheckBoxes) {
            if (group.getSubGroup() != null && group.getSubGroup().getItems().size() > 0 && checkBox.isChecked()) {
                relativeLayout.setVisibility(View.VISIBLE);
            } else {
                relativeLayout.setVisibility(View.GONE);
            }
        }
    }

    private int findLevelIndex(List<Level> levels) {
        int result = 0;
        for (Level level : levels) {
            if (level.isSelected()) {
                // levelIndex keeps its earlier value when no level is selected or the list is
                // empty.
                levelIndex = result;
                return result;
            }
            result++;
        }

        return -1;
    }

    // Picks the child entries whose names contain "left" and "right" for the group.
    private void resolveSides(CustomisationGroup group) {
        // Reset on every call so names from an earlier group do not carry over.
        leftKey = "left";
        rightKey = "right";

        String key = group.getName();
        if (!TextUtils.isEmpty(key) && childMap.containsKey(key)) {
            List<String> list = childMap.get(group.getName());
            if (list != null) {
                for (String item : list) {
                    // A name containing both words counts as left, and a later match replaces an
                    // earlier one.
                    if (item.toLowerCase().contains(leftKey)) {
                        leftKey = item;
                    } else if (item.toLowerCase().contains(rightKey)) {
                        rightKey = item;
                    }
                }
            }
        }
    }
}
