/*
 * Serializable model adding an Item array to BaseModel; the copy constructor takes items only when
 * the source is itself an ItemAlignment.
 */
package o;

import java.io.Serializable;

public class ItemAlignment extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;
    private Item[] items;

    public ItemAlignment() {
        super();
    }

    public ItemAlignment(BaseModel baseRef) {
        super(baseRef);
        if (baseRef instanceof ItemAlignment) {
            // The array reference is shared, not copied.
            this.setItems(((ItemAlignment) baseRef).getItems());
        }
    }

    public Item[] getItems() {
        return items;
    }

    public void setItems(final Item[] items) {
        this.items = items;
    }

}
