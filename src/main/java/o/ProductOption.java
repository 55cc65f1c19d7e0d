/*
 * Write-only option line: price and amount are boxed Doubles that stay null until set, while
 * quantity is an int that defaults to 0.
 */
package o;

/** The chosen design and amount of one e-gift card of a request. */
public class ProductOption {
    private int quantity;
    private String optionValueId;
    private String optionValueName;
    private Double price;
    private Double amount;

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setOptionValueId(String optionValueId) {
        this.optionValueId = optionValueId;
    }

    public void setOptionValueName(String optionValueName) {
        this.optionValueName = optionValueName;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }
}
