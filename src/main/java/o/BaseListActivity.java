package o;

import android.os.Bundle;
import android.widget.ListView;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * A list screen written from its adapter and dialog listeners (the first commit holds no code of
 * it): it lists the labels of the extra "entries" through TaggedItemAdapter, in the extra
 * "variant" ("favoriteStore" highlights the tapped row), and with nothing to list it asks, through
 * a MediaItem, to go to the entry screen.
 */
public class BaseListActivity extends BaseActivity {
    public static final String EXTRA_ENTRIES = "entries";
    public static final String EXTRA_VARIANT = "variant";

    int selectedPosition = -1;
    InputStream fontStream;
    private TaggedItemAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] labels = getIntent().getStringArrayExtra(EXTRA_ENTRIES);
        String variant = getIntent().getStringExtra(EXTRA_VARIANT);
        ArrayList<String> items = new ArrayList<>();
        List<ListEntry> entries = new ArrayList<>();
        if (labels != null) {
            for (String label : labels) {
                items.add(label);
                entries.add(new ListEntry(label));
            }
        }
        ListView listView = new ListView(this);
        adapter = new TaggedItemAdapter(this, this, android.R.layout.simple_list_item_1, entries, items, variant == null ? "" : variant);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            selectedPosition = position;
            adapter.notifyDataSetChanged();
        });
        setContentView(listView);
        if (entries.isEmpty()) {
            new MediaItem(this).promptEntry();
        }
    }

    @Override
    public void onBackPressed() {
        if (adapter != null && adapter.isEmpty()) {
            new MediaItem(this).confirmLeave();
            return;
        }
        super.onBackPressed();
    }

    /** The list's prompt to go to the entry screen; both dialogs' confirm button goes there. */
    static class MediaItem {
        final BaseListActivity baseListActivity;

        MediaItem(BaseListActivity baseListActivity) {
            this.baseListActivity = baseListActivity;
        }

        void promptEntry() {
            AlertDialogFragment.showDialog(baseListActivity, "", baseListActivity.getString(R.string.list_empty_message), "OK", AlertDialogFragment.ModelType.ALERT, new MediaItemConfirmListener(this));
        }

        void confirmLeave() {
            AlertDialogFragment.showDialog(baseListActivity, "", baseListActivity.getString(R.string.list_empty_message), "OK", AlertDialogFragment.ModelType.ALERT, new MediaItemCancelListener(this));
        }
    }
}
