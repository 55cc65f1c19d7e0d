package o;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The favourite store chooser, written from its adapter (the first commit holds no code of it):
 * it lists the store names of the extra "stores" through StoreArrayAdapter, highlights the tapped
 * store, and hands its position back under "selectedStorePosition" when it closes.
 */
public class StoreScreen extends BaseActivity {
    public static final String EXTRA_STORES = "stores";
    public static final String EXTRA_SELECTED = "selectedStorePosition";

    int selectedStorePosition = -1;
    InputStream fontStream;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectedStorePosition = getIntent().getIntExtra(EXTRA_SELECTED, -1);
        String[] names = getIntent().getStringArrayExtra(EXTRA_STORES);
        ArrayList<String> values = new ArrayList<>();
        List<StoreItem> stores = new ArrayList<>();
        if (names != null) {
            for (String name : names) {
                values.add(name);
                stores.add(new StoreItem(name));
            }
        }
        ListView listView = new ListView(this);
        StoreArrayAdapter adapter = new StoreArrayAdapter(this, this, android.R.layout.simple_list_item_1, stores, values, "favoriteStore");
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            selectedStorePosition = position;
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_SELECTED, position));
            adapter.notifyDataSetChanged();
        });
        setContentView(listView);
    }
}
