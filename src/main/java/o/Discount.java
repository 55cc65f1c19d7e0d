package o;

import java.io.Serializable;

/** A discount on a basket line: its code, description, amount and price. */
public class Discount implements Serializable {
    private String code;
    private String description;
    private java.lang.Double amount;
    private java.lang.Double price;

    public void setCode(String code) {
        this.code = code;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setAmount(java.lang.Double amount) {
        this.amount = amount;
    }

    public void setPrice(java.lang.Double price) {
        this.price = price;
    }
}
