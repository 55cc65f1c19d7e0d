package o;

/** The e-gift cards sent for pricing: the type ("EGIFT") and one product a card. */
public class EgiftItemsRequest {
    private String type;
    private java.util.List<ProductItem> items;

    public void setType(String type) {
        this.type = type;
    }

    public void setItems(java.util.List<ProductItem> items) {
        this.items = items;
    }
}
