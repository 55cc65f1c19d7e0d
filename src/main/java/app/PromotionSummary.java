package app;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serializable holder for a promotion summary; the two lists start empty, so a new instance
 * returns empty lists rather than null.
 */
public class PromotionSummary implements Serializable {

    @JsonName(name = "subtotal")
    @JsonExposed
    private String subtotal;

    @JsonName(name = "totalPrice")
    @JsonExposed
    private String totalPrice;

    /**
     * Boxed Integer, so it can be null when no count has been set.
     */
    @JsonName(name = "promotionItemCount")
    @JsonExposed
    private Integer promotionItemCount;

    @JsonName(name = "promotionItems")
    @JsonExposed
    private List<PromotionItem> promotionItems = new ArrayList<PromotionItem>();

    @JsonName(name = "saleGroups")
    @JsonExposed
    private List<SaleGroup> saleGroups   = new ArrayList<SaleGroup>();

    public Integer getPromotionItemCount() {
        return promotionItemCount;
    }

    /**
     * Returns the live list, not a copy.
     */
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
