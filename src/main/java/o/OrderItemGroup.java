/*
 * A serializable group that pairs a name with a list of GroupItem entries. setItems stores the
 * given list reference, so later changes to that list show through getItems.
 */
package o;

import java.io.Serializable;
import java.util.List;

public class OrderItemGroup implements Serializable {

    private static final long serialVersionUID = -3589411375675206992L;
    private List<GroupItem> items;
    private String name;

    public List<GroupItem> getItems() {
        return items;
    }

    public void setItems(List<GroupItem> item) {
        this.items = item;
    }

    public String getName() {
        return name;
    }

    public void setName(String vendorName) {
        this.name = vendorName;
    }

}
