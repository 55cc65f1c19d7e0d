package o;

import java.util.ArrayList;
import java.util.List;

/** A page of account history: its periods and the categories their entries use. */
public class HistoryResult {
    private List<HistoryItem> items = new ArrayList<HistoryItem>();
    private List<HistoryCategory> categories = new ArrayList<HistoryCategory>();

    public List<HistoryItem> getItems() {
        return items;
    }

    public void setItems(List<HistoryItem> items) {
        this.items = items;
    }

    public List<HistoryCategory> getCategories() {
        return categories;
    }
}
