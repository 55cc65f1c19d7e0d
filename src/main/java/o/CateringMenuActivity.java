package o;

import android.os.Bundle;
import android.widget.ExpandableListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A store's menu by group, written from its adapter (the first commit holds no code of it): the
 * groups of the extra "groups" with their products through MenuListAdapter, all expanded; a
 * product opens the item detail screen. The extra "fromSuggestions" marks a list of suggested
 * products.
 */
public class CateringMenuActivity extends BaseActivity {
    public static final String EXTRA_GROUPS = "groups";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<ReportData> groups = new ArrayList<>();
        Serializable extra = getIntent().getSerializableExtra(EXTRA_GROUPS);
        if (extra instanceof List) {
            groups.addAll((List<ReportData>) extra);
        }
        StoreInfo store = (StoreInfo) getIntent().getSerializableExtra("Store");
        int width = getResources().getDisplayMetrics().widthPixels;
        int height = getResources().getDisplayMetrics().heightPixels;
        ExpandableListView list = new ExpandableListView(this);
        list.setAdapter(new MenuListAdapter(this, groups, width, height, getIntent().getStringExtra("baseImageUrl"), store, getIntent().getBooleanExtra("fromSuggestions", false)));
        for (int i = 0; i < groups.size(); i++) {
            list.expandGroup(i);
        }
        setContentView(list);
    }
}
