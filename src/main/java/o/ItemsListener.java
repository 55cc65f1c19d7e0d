/*
 * Callback for a checked item, with an optional no-op list-change hook.
 */
package o;

import java.util.List;

public interface ItemsListener {
    void onItemChecked(CheckedItem item);

    default void onItemsChanged(List<ListItem> list) {
    }
}
