/*
 * Serializable order line whose quantity, price, cost and fullPrice are strings, so no arithmetic
 * or format check happens here. Most fields have only a setter, and id and quantity also have
 * getters. indent, optionId, cost, metric and customFields have neither and are read only by
 * toString.
 */
package o;

import java.io.Serializable;
import java.util.List;

public class LineItem implements Serializable {
    private String id;
    private String indent;
    private String optionId;
    private String name;
    private String quantity;
    private List<java.lang.Object> customFields;
    private String metric;
    private String cost;
    private String price;
    private String itemId;
    private String type;
    /**
     * Boxed Booleans, so null means never set, which is distinct from false. Unboxing an unset one
     * throws NullPointerException.
     */
    private Boolean taxable;
    private Boolean voided;
    private String referenceLine;
    /**
     * A primitive, so an unset seat reads as 0.
     */
    private long seat;
    private List<Category> categories;
    private String fullPrice;
    private List<Discount> discounts;

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTaxable(Boolean taxable) {
        this.taxable = taxable;
    }

    public void setVoided(Boolean voided) {
        this.voided = voided;
    }

    public void setReferenceLine(String referenceLine) {
        this.referenceLine = referenceLine;
    }

    public void setSeat(long seat) {
        this.seat = seat;
    }

    public void setCategories(List<Category> categories) {
        this.categories = categories;
    }

    public void setFullPrice(String fullPrice) {
        this.fullPrice = fullPrice;
    }

    public void setDiscounts(List<Discount> discounts) {
        this.discounts = discounts;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String toString()
    {
        // Prints only id, customFields, indent, metric, name, optionId, cost and quantity. price,
        // itemId, type, the flags, seat, categories, fullPrice, discounts and referenceLine are
        // left out, and unset fields print as null.
        return "ClassPojo [id = "+id+", customfields = "+ customFields +", indent = "+indent+", metric = "+metric+", name = "+name+", optionid = "+optionId+", cost = "+cost+", quantity = "+quantity+"]";
    }
}
