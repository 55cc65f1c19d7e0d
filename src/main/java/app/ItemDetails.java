package app;

import java.io.Serializable;
import com.google.gson.annotations.SerializedName;

/**
 * Only fields marked with JsonKey and JsonExpose are mapped from JSON. id, title, subtitle and
 * code are filled through setters instead.
 */
public class ItemDetails implements Serializable {

    @SerializedName("discount")
    @JsonExpose
    private Discount discount;

    @SerializedName("label")
    @JsonExpose
    private String label;

    @SerializedName("price")
    @JsonExpose
    private String price;

    @SerializedName("quantity")
    @JsonExpose
    private String quantity;

    private String id;

    private String title;

    private String subtitle;

    /**
     * The JSON key differs from the field name, so renaming either side needs care.
     */
    @SerializedName("thumbnailImageUrl")
    @JsonExpose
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
