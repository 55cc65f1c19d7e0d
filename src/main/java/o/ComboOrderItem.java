package o;

import java.io.Serializable;
import java.util.List;

/** A check's combo item: its header line and the menu items it holds (OrderParser5). */
public class ComboOrderItem implements Serializable {
    private Item header;
    private List<MenuItem> items;

    public void setHeader(Item header) {
        this.header = header;
    }

    public void setItems(List<MenuItem> items) {
        this.items = items;
    }
}
