/*
 * Holds one combo group's name, id, selection limit and items. getItems hands out the list field
 * itself, so a caller that changes that list changes the group. The list starts empty, so it is
 * never null unless setItems is given null.
 */
package o;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** A combo's group of items, of which at most maxSelection are chosen. */
public class ComboGroup implements Serializable {
    private String name;
    private long groupId;
    private int maxSelection;
    private List<ComboItem> items = new ArrayList<>();

    public String getName() {
        return name;
    }

    public long getGroupId() {
        return groupId;
    }

    public int getMaxSelection() {
        return maxSelection;
    }

    public List<ComboItem> getItems() {
        return items;
    }

    public void setItems(List<ComboItem> items) {
        this.items = items;
    }
}
