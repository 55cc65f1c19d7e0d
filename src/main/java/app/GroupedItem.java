package app;

/** An item of a GroupedItemAdapter, in its group. */
public interface GroupedItem {
    int getGroupId();
}
