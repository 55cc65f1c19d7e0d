package o;

import java.io.Serializable;

/** A check's menu item: the parsed line item it wraps (StatusParser). */
public class MenuItem implements Serializable {
    private Item item;

    public void setItem(Item item) {
        this.item = item;
    }
}
