package o;

import java.io.Serializable;

/** One option of a selection group and the count picked of it, as text. */
public class OrderDetails2 implements Serializable {
    private String itemId;
    private String name;
    private String count;

    public OrderDetails2() {
    }

    public OrderDetails2(OrderDetails2 source) {
        itemId = source.itemId;
        name = source.name;
        count = source.count;
    }

    public String getItemId() {
        return itemId;
    }

    public String getName() {
        return name;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
