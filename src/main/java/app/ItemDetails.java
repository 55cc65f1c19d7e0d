/*
 * Holds one item's display data. Discount, label, price, quantity and thumbnail URL have getters
 * but no setters, so they are set only through JSON mapping. Id, title and subtitle have both
 * getters and setters, and code has only a setter.
 */
package app;

import java.io.Serializable;
import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
import o.Discount;

/**
 * Only fields marked with SerializedName and Expose are mapped from JSON. id, title, subtitle and
 * code are filled through setters instead.
 */
public class ItemDetails implements Serializable {

    @SerializedName("discount")
    @Expose
    private Discount discount;

    @SerializedName("label")
    @Expose
    private String label;

    @SerializedName("price")
    @Expose
    private String price;

    /**
     * Price and quantity are kept as raw strings, so no number parsing or validation happens here.
     */
    @SerializedName("quantity")
    @Expose
    private String quantity;

    private String id;

    private String title;

    private String subtitle;

    /**
     * The JSON key thumbnailImageUrl maps onto this field, whose name differs from the key.
     */
    @SerializedName("thumbnailImageUrl")
    @Expose
    private String thumbnailUrl;
    private String code;

    public Discount getDiscount() {
        return discount;
    }


    public String getLabel() {
        return label;
    }


    public String getPrice() {
        return price;
    }


    public String getQuantity() {
        return quantity;
    }


    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
