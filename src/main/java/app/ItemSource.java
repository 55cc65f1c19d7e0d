package app;

import java.util.ArrayList;

/** The items a GroupedItemAdapter shows: two lists, the item to leave out, and whether groups get dividers. */
public interface ItemSource {
    ArrayList<GroupedItem> getPrimaryItems();

    ArrayList<GroupedItem> getSecondaryItems();

    boolean isGroupDividerEnabled();

    GroupedItem getSkippedItem();
}
