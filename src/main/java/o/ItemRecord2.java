/*
 * Keeps a listed item's values in plain fields behind two kinds of accessors: bean-style getters
 * and setters, and short-named readers used when the record stands for a combo slot. The two kinds
 * share fields except for quantity, which exists as a long and as a string.
 */
package o;

import java.io.Serializable;

/** A listed item: its name, title, quantity, prices, note and image. */
public class ItemRecord2 implements Serializable {
    private double basePrice;
    private String description;
    private String name;
    /**
     * Read by quantity(); set only by setQty, never by setQuantity.
     */
    private long qty;
    private java.util.List<Metrics> items;
    private String imagePath;
    private String note;
    /**
     * Text read by getQuantity(); it may disagree with qty since the two are set separately.
     */
    private String quantity;
    private String subtitle;
    private String title;
    private boolean compact;

    public void setBasePrice(double basePrice) {
        this.basePrice = basePrice;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setQty(long qty) {
        this.qty = qty;
    }

    public java.util.List<Metrics> getItems() {
        return items;
    }

    public void setItems(java.util.List<Metrics> items) {
        this.items = items;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getName() {
        return name;
    }

    public String getNote() {
        return note;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public boolean isCompact() {
        return compact;
    }

    private String header;
    private String price;

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /** The slot's id, and whether a divider follows its row (ExpandableOrderAdapter). */
    private String id;
    /**
     * Starts true and no method in this class changes it.
     */
    private boolean showDivider = true;

    /** How many items the slot takes. */
    public long quantity() {
        return qty;
    }

    public String name() {
        return name;
    }

    public String description() {
        return description;
    }

    public String id() {
        return id;
    }

    public boolean showDivider() {
        return showDivider;
    }

    /** The items the slot can be filled with. */
    public java.util.List<Metrics> options() {
        // Returns the same list as getItems(), so a change through either shows in both.
        return items;
    }
}
