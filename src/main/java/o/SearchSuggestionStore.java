package o;

import java.util.List;

/** The rewards catalogue as loaded: the list the rewards screen shows and filters. */
public class SearchSuggestionStore {
    private List<ItemEntry> items;

    public List<ItemEntry> getItems() {
        return items;
    }

    public void setItems(List<ItemEntry> items) {
        this.items = items;
    }
}
