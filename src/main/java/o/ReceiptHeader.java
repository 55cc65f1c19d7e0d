package o;

import java.io.Serializable;
import java.util.List;

/** The header row of a receipt: the total and its product summaries. */
public class ReceiptHeader implements Serializable {
    private DetailLine total;
    private List<ProductSummary> productSummaries;

    public DetailLine getTotal() {
        return total;
    }

    public List<ProductSummary> getProductSummaries() {
        return productSummaries;
    }
}
