package o;

import android.os.Bundle;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The choice of one of a product's variants, written from its adapter (the first commit holds no
 * code of it): the variants of the extra "items" through PriceListAdapter, in one group; the
 * selection lives in the static fields that the adapter reads and writes, and the chosen variant's
 * name, price and note show below the list, with the notes the adapter adds.
 */
public class SelectionActivity extends BaseActivity {
    public static final String EXTRA_ITEMS = "items";
    public static final String EXTRA_STORE = "store";
    public static final String EXTRA_PREFIX = "prefix";

    static boolean hasSelection;
    static int selectedPosition = -1;
    static int lastChildPosition = -1;
    static TextView nameView;
    static TextView priceView;
    static TextView noteView;
    static String emptyNote = "";

    private LinearLayout notes;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<Place> items = new ArrayList<>();
        Serializable extra = getIntent().getSerializableExtra(EXTRA_ITEMS);
        if (extra instanceof List) {
            items.addAll((List<Place>) extra);
        }
        StoreInfo store = (StoreInfo) getIntent().getSerializableExtra(EXTRA_STORE);
        String prefix = getIntent().getStringExtra(EXTRA_PREFIX);
        hasSelection = false;
        selectedPosition = -1;
        lastChildPosition = -1;
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        nameView = new TextView(this);
        priceView = new TextView(this);
        noteView = new TextView(this);
        notes = new LinearLayout(this);
        notes.setOrientation(LinearLayout.VERTICAL);
        ExpandableListView list = new ExpandableListView(this);
        int width = getResources().getDisplayMetrics().widthPixels;
        int height = getResources().getDisplayMetrics().heightPixels;
        list.setAdapter(new PriceListAdapter(this, items, width, height, store, prefix == null ? "" : prefix, false));
        list.expandGroup(0);
        layout.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        layout.addView(nameView);
        layout.addView(priceView);
        layout.addView(noteView);
        layout.addView(notes);
        setContentView(layout);
    }

    /** Shows one more note under the chosen variant. */
    void addNote(String note) {
        TextView view = new TextView(this);
        view.setText(note);
        notes.addView(view);
    }

    /** Clears the notes before the chosen variant's options are edited on the quantity screen. */
    void prepareEdit() {
        notes.removeAllViews();
    }
}
