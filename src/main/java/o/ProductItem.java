/*
 * Write-only e-gift card line set through setters, holding its line number, delivery date,
 * recipient and sender info, message, email, product id and chosen options.
 */
package o;

/** One e-gift card of a request: line number, delivery date, recipient, message and its options. */
public class ProductItem {
    private int lineNumber;
    private String deliveryDate;
    private ProductInfo info;
    private String message;
    private String email;
    private String productId;
    /**
     * The list is stored as passed, so any later change the caller makes to it shows here.
     */
    private java.util.List<ProductOption> options;

    public void setLineNumber(int lineNumber) {
        this.lineNumber = lineNumber;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public void setInfo(ProductInfo info) {
        this.info = info;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setOptions(java.util.List<ProductOption> options) {
        this.options = options;
    }
}
