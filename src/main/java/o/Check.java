package o;

import java.util.List;

/** A POS check: its header, its items and its totals (OrderParser6). */
public class Check {
    private Ticket header;
    private List<OrderItem> items;
    private Totals totals;

    public void setHeader(Ticket header) {
        this.header = header;
    }

    public void setItems(List<OrderItem> items) {
        this.items = items;
    }

    public void setTotals(Totals totals) {
        this.totals = totals;
    }
}
