/*
 * Extends an order item with the pricing and option details an order line carries. setItemName
 * stores the name through the inherited setName, so the name lives in the OrderItem part rather
 * than in a field of its own.
 */
package o;

/** One line of an order as the order JSON gives it: the order item plus its discounts and option group. */
public class ContentItem extends OrderItem {
    private int upCharge;
    /**
     * The charge and the three discounts are ints with no unit given here; each setter stores its
     * value as given, with no sign check.
     */
    private int couponDiscount;
    private int orderDiscount;
    private int itemDiscount;
    private int discountType;
    private String level;
    private long oValue;
    private String groupName;
    private String optionName;

    public void setItemName(String itemName) {
        setName(itemName);
    }

    public void setUpCharge(int upCharge) {
        this.upCharge = upCharge;
    }

    public void setCouponDiscount(int couponDiscount) {
        this.couponDiscount = couponDiscount;
    }

    public void setOrderDiscount(int orderDiscount) {
        this.orderDiscount = orderDiscount;
    }

    public void setItemDiscount(int itemDiscount) {
        this.itemDiscount = itemDiscount;
    }

    public void setDiscountType(int discountType) {
        this.discountType = discountType;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setOValue(long oValue) {
        this.oValue = oValue;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setOptionName(String optionName) {
        this.optionName = optionName;
    }
}
