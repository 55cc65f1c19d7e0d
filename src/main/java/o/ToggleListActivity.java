package o;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of switchable entries, written from its adapter (the first commit holds no code of it):
 * the labels of the extra "labels" through ItemListAdapter5; a row's action button switches the
 * entry on or off.
 */
public class ToggleListActivity extends BaseActivity implements ItemActionListener {
    public static final String EXTRA_LABELS = "labels";

    private ItemListAdapter5 adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<ItemListAdapter5.Item> items = new ArrayList<>();
        String[] labels = getIntent().getStringArrayExtra(EXTRA_LABELS);
        if (labels != null) {
            for (String label : labels) {
                items.add(new ItemListAdapter5.Item(getDrawable(android.R.drawable.checkbox_on_background), getDrawable(android.R.drawable.checkbox_off_background), label));
            }
        }
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ItemListAdapter5(items, this);
        list.setAdapter(adapter);
        setContentView(list);
    }

    @Override
    public void onItemAction(ItemListAdapter5.Item item, int position, String action) {
        item.setEnabled(!item.enabled);
        adapter.notifyItemChanged(position);
    }
}
