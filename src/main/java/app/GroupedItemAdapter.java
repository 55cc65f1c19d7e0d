/*
 * List adapter over one of an ItemSource's two item lists, chosen once by usePrimaryItems, that
 * hides a single skipped item. findSkippedIndex records where that item sits in the primary list;
 * getCount and getItemAt shift positions around the gap, and getView inflates or reuses a row,
 * binds the item and turns on a divider where the group id changes. notifyDataSetChanged
 * recomputes the gap before observers refresh.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

public class GroupedItemAdapter extends BaseAdapter {
    private final boolean usePrimaryItems;
    private final LayoutInflater inflater;
    ItemSource source;
    private boolean forceShowIcon = false;
    private final int itemLayout;
    /**
     * Position of the source's skipped item within the primary list, or -1 when there is none or
     * it is not found.
     */
    private int skippedIndex = -1;

    public Object getItem(int position) {
        return getItemAt(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public GroupedItemAdapter(ItemSource source, LayoutInflater layoutInflater, boolean usePrimaryItems, int itemLayout) {
        this.usePrimaryItems = usePrimaryItems;
        this.inflater = layoutInflater;
        this.source = source;
        this.itemLayout = itemLayout;
        findSkippedIndex();
    }

    public void setForceShowIcon(boolean forceShowIcon) {
        this.forceShowIcon = forceShowIcon;
    }

    public int getCount() {
        ArrayList items;
        if (this.usePrimaryItems) {
            items = this.source.getPrimaryItems();
        } else {
            items = this.source.getSecondaryItems();
        }
        if (this.skippedIndex < 0) {
            return items.size();
        }
        // One row is hidden, so a list of five with a skipped item reports four.
        return items.size() - 1;
    }

    public ItemSource getSource() {
        return this.source;
    }

    public GroupedItem getItemAt(int position) {
        ArrayList items = this.usePrimaryItems ? this.source.getPrimaryItems() : this.source.getSecondaryItems();
        int skipped = this.skippedIndex;
        // Positions at or past the skipped item map to the next entry in the list.
        if (skipped >= 0 && position >= skipped) {
            // With the skipped item at index 2, position 1 reads index 1 and position 2 reads
            // index 3.
            position++;
        }
        return (GroupedItem) items.get(position);
    }

    public View getView(int position, View view, ViewGroup viewGroup) {
        View itemView;
        int previousGroupId;
        if (view == null) {
            itemView = this.inflater.inflate(this.itemLayout, viewGroup, false);
        } else {
            itemView = view;
        }
        int groupId = getItemAt(position).getGroupId();
        // The first row compares with itself, so it never gets a divider; later rows get one only
        // when their group id differs from the row above and the source enables dividers.
        if (position - 1 >= 0) {
            previousGroupId = getItemAt(position - 1).getGroupId();
        } else {
            previousGroupId = groupId;
        }
        GroupedItemView groupedItemView = (GroupedItemView) itemView;
        groupedItemView.setGroupDividerEnabled(this.source.isGroupDividerEnabled() && groupId != previousGroupId);
        ItemViewContract.ItemView boundView = (ItemViewContract.ItemView) itemView;
        // Only ever passes true; when the flag is off the row view keeps whatever setting it had.
        if (this.forceShowIcon) {
            groupedItemView.setForceShowIcon(true);
        }
        boundView.bind(getItemAt(position), 0);
        return itemView;
    }

    void findSkippedIndex() {
        GroupedItem skippedItem = this.source.getSkippedItem();
        if (skippedItem != null) {
            ArrayList<GroupedItem> items = this.source.getPrimaryItems();
            int size = items.size();
            for (int i = 0; i < size; i++) {
                // Compared by reference, so an equal but distinct object is not treated as the
                // skipped item.
                if (items.get(i) == skippedItem) {
                    this.skippedIndex = i;
                    return;
                }
            }
        }
        this.skippedIndex = -1;
    }

    public void notifyDataSetChanged() {
        // Runs before super so the count observers read afterward already reflects the new gap.
        findSkippedIndex();
        super.notifyDataSetChanged();
    }
}
