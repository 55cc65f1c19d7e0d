package o;

import android.os.Bundle;
import android.widget.ExpandableListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A combo's groups to choose from, written from its adapter (the first commit holds no code of
 * it): the groups of the extra "groups" through ExpandableMenuAdapter; what was chosen stays in
 * MenuSelectionState, which this screen clears when it starts.
 */
public class ComboMenuActivity extends BaseActivity {
    public static final String EXTRA_GROUPS = "groups";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<ItemRecord2> groups = new ArrayList<>();
        Serializable extra = getIntent().getSerializableExtra(EXTRA_GROUPS);
        if (extra instanceof List) {
            groups.addAll((List<ItemRecord2>) extra);
        }
        MenuSelectionState.selectedChildren.clear();
        MenuSelectionState.selectedOptionNames.clear();
        MenuSelectionState.selectedOptionPrices.clear();
        MenuSelectionState.clickState.clear();
        MenuSelectionState.arrowState.clear();
        MenuSelectionState.notes.clear();
        int width = getResources().getDisplayMetrics().widthPixels;
        int height = getResources().getDisplayMetrics().heightPixels;
        ExpandableListView list = new ExpandableListView(this);
        list.setAdapter(new ExpandableMenuAdapter(this, groups, width, height, false));
        setContentView(list);
    }
}
