package o;

import java.io.Serializable;

/**
 * One item-level part of a coupon's discount. No screen reads its fields, so it keeps the entry's
 * JSON text as the server sent it.
 */
public class ItemInfo implements Serializable {
    private final String json;

    public ItemInfo(String json) {
        this.json = json;
    }

    public String getJson() {
        return json;
    }
}
