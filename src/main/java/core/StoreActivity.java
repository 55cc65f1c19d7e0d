package core;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import o.BaseActivity;
import o.ItemListAdapter;
import o.RecordData;

/**
 * A store's menu categories (BasketOptionsActivity and FavoriteStoreActivity open it for a store):
 * the categories of the extra "categories" in a grid through ItemListAdapter; the first commit
 * holds no other code of it, so it shows nothing more. hierarchies holds each listed category's
 * place in the menu, which a group's product list is opened with.
 */
public class StoreActivity extends BaseActivity {
    public static final ArrayList<String> hierarchies = new ArrayList<>();

    private Serializable store;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        store = getIntent().getSerializableExtra("store");
        List<RecordData> categories = new ArrayList<>();
        Serializable extra = getIntent().getSerializableExtra("categories");
        if (extra instanceof List) {
            categories.addAll((List<RecordData>) extra);
        }
        hierarchies.clear();
        for (RecordData category : categories) {
            hierarchies.add(category.getName());
        }
        int width = getResources().getDisplayMetrics().widthPixels;
        RecyclerView grid = new RecyclerView(this);
        grid.setLayoutManager(new GridLayoutManager(this, 2));
        grid.setAdapter(new ItemListAdapter(this, categories, width / 2, width / 2, getIntent().getStringExtra("baseImageUrl"), getIntent().getStringExtra("storeId")));
        setContentView(grid);
    }

    public Serializable getStore() {
        return store;
    }
}
