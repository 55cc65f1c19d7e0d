package o;

import java.io.Serializable;
import java.util.List;

/**
 * A fetched receipt: its number data, totals and rows. Passed to EmailReceiptActivity as the "check" extra.
 */
public class ReceiptNumber implements Serializable {
    private ReceiptData data;
    private ReceiptTotals totals;
    private List<ReceiptItem> items;

    public ReceiptData getData() {
        return data;
    }

    public ReceiptTotals getTotals() {
        return totals;
    }

    public List<ReceiptItem> getItems() {
        return items;
    }
}
