/*
 * Mutable record of one check line on top of OrderItem, written only through setters with no
 * validation or defaults, so every field stays null until set. Scalars such as type, itemId and
 * referenceLine describe the line, and three lists hold its categories, modifiers and discounts.
 */
package o;

import java.util.List;

/** One line of a check: a menu, combo, discount, service charge or tender item (ItemParser3, ItemParser4). */
public class Item extends OrderItem {
    private String type;
    private String itemId;
    /**
     * Boxed rather than primitive, so a line without a seat keeps null instead of 0.
     */
    private Long seat;
    private String referenceLine;
    /**
     * Boxed like voided, so an unknown flag stays null rather than false.
     */
    private Boolean taxable;
    private Boolean voided;
    /**
     * The full price stays as the given text; nothing is parsed or rounded here.
     */
    private String fullPrice;
    private List<Category> categories;
    private List<LineItem> modifiers;
    private List<LineItem> discounts;
    private MenuItem menuItem;
    private ComboOrderItem comboItem;
    private RelativeBounds discountItem;
    private PriceDetails serviceChargeItem;
    private TransactionItem tenderItem;

    public void setType(String type) {
        this.type = type;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setSeat(Long seat) {
        this.seat = seat;
    }

    public void setReferenceLine(String referenceLine) {
        this.referenceLine = referenceLine;
    }

    public void setTaxable(Boolean taxable) {
        this.taxable = taxable;
    }

    public void setVoided(Boolean voided) {
        this.voided = voided;
    }

    public void setFullPrice(String fullPrice) {
        this.fullPrice = fullPrice;
    }

    public void setCategories(List<Category> categories) {
        this.categories = categories;
    }

    /**
     * The caller's list reference is stored, not copied, so later changes to that list show
     * through here.
     */
    public void setModifiers(List<LineItem> modifiers) {
        this.modifiers = modifiers;
    }

    public void setDiscounts(List<LineItem> discounts) {
        this.discounts = discounts;
    }

    public void setMenuItem(MenuItem menuItem) {
        this.menuItem = menuItem;
    }

    public void setComboItem(ComboOrderItem comboItem) {
        this.comboItem = comboItem;
    }

    public void setDiscountItem(RelativeBounds discountItem) {
        this.discountItem = discountItem;
    }

    public void setServiceChargeItem(PriceDetails serviceChargeItem) {
        this.serviceChargeItem = serviceChargeItem;
    }

    public void setTenderItem(TransactionItem tenderItem) {
        this.tenderItem = tenderItem;
    }
}
