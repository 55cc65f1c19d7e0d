package o;

import android.os.Bundle;
import android.widget.ExpandableListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * The combo's slots, written from its adapter (the first commit holds no code of it): the slots of
 * the extra "slots" through ExpandableOrderAdapter. A slot whose product is configured records
 * what was chosen for it; tapping a plain slot chooses it or takes the choice back. playlists holds
 * what was chosen per slot, which the adapter shows under each slot.
 */
public class ItemPickerActivity extends BaseActivity {
    public static final String EXTRA_SLOTS = "slots";
    public static final String EXTRA_USE_ITEM_TEXT = "useItemText";

    static final List<PlaylistState> playlists = new ArrayList<>();
    static int selectedGroup = -1;
    static String selectedId;

    private ExpandableOrderAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        playlists.clear();
        selectedGroup = -1;
        selectedId = null;
        List<ItemRecord2> slots = new ArrayList<>();
        Serializable extra = getIntent().getSerializableExtra(EXTRA_SLOTS);
        if (extra instanceof List) {
            slots.addAll((List<ItemRecord2>) extra);
        }
        ExpandableListView list = new ExpandableListView(this);
        adapter = new ExpandableOrderAdapter(this, slots, getResources().getDisplayMetrics().widthPixels, new SessionStore(this), false, getIntent().getBooleanExtra(EXTRA_USE_ITEM_TEXT, false));
        list.setAdapter(adapter);
        setContentView(list);
    }

    /** The slot's product was configured: what was chosen replaces the slot's earlier choice. */
    void onItemConfigured(ItemRecord2 slot, int position, String name, String description) {
        removeChoice(position);
        playlists.add(new PlaylistState(position, name, "", Collections.<PlaylistState.Option>emptyList()));
        adapter.notifyDataSetChanged();
    }

    /** A plain slot was tapped: it is chosen, or its choice is taken back. */
    void onItemToggled(ItemRecord2 slot, boolean useItemText, int position) {
        if (!removeChoice(position)) {
            playlists.add(new PlaylistState(position, useItemText ? slot.description() : slot.name(), "", Collections.<PlaylistState.Option>emptyList()));
        }
        adapter.notifyDataSetChanged();
    }

    private boolean removeChoice(int position) {
        boolean removed = false;
        for (Iterator<PlaylistState> it = playlists.iterator(); it.hasNext(); ) {
            if (it.next().groupIndex() == position) {
                it.remove();
                removed = true;
            }
        }
        return removed;
    }
}
