package o;

/** A priced line: the line item and its full price. */
public class PriceDetails {
    private LineItem lineItem;
    private String fullPrice;

    public void setLineItem(LineItem lineItem) {
        this.lineItem = lineItem;
    }

    public void setFullPrice(String fullPrice) {
        this.fullPrice = fullPrice;
    }
}
