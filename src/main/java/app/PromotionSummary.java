/*
 * Serializable data holder for a promotion summary whose fields map to the listed JSON names
 * through Gson annotations and are read only through getters.
 */
package app;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class PromotionSummary implements Serializable {

    @SerializedName("subtotal")
    @Expose
    private String subtotal;

    @SerializedName("totalPrice")
    @Expose
    private String totalPrice;

    @SerializedName("promotionItemCount")
    @Expose
    private Integer promotionItemCount;

    /**
     * Both lists start empty, so they stay non-null unless the JSON sets them to null; subtotal
     * and totalPrice are kept as strings.
     */
    @SerializedName("promotionItems")
    @Expose
    private List<PromotionItem> promotionItems = new ArrayList<PromotionItem>();

    @SerializedName("saleGroups")
    @Expose
    private List<SaleGroup> saleGroups   = new ArrayList<SaleGroup>();

    /**
     * Returns an Integer that is null when the field was absent, and unboxing it then throws.
     */
    public Integer getPromotionItemCount() {
        return promotionItemCount;
    }

    public List<PromotionItem> getPromotionItems() {
        return promotionItems;
    }

    public List<SaleGroup> getSaleGroups() {
        return saleGroups;
    }

    public String getSubtotal() {
        return subtotal;
    }

    public String getTotalPrice() {
        return totalPrice;
    }
}
