/*
 * Holds one order line as plain fields, each filled through its own setter with no check or
 * conversion. The row getters further down read some of those fields under other names: getCode
 * reads itemCode, getPrice reads basePrice, getUnit reads size, getDescription reads notes and
 * getOptions reads items.
 */
package o;

/** An order line: the menu item, quantity, prices, discounts, notes and options. */
public class ModelBean {
    private boolean alcohol;
    private String basePrice;
    private String category;
    private String comboId;
    private int couponDiscount;
    private String customData;
    private long id;
    private int inclOptionsPrice;
    private String itemCode;
    private int itemDiscount;
    private int itemDiscountType;
    /**
     * The list is kept by reference as given, and getItems and getOptions both return this same
     * object, so a change made through one is seen through the other.
     */
    private java.util.List<OrderItem> items;
    private String menuItem;
    private String name;
    /**
     * note and notes are separate fields: setNote feeds getNote, while setNotes feeds
     * getDescription.
     */
    private String note;
    private String notes;
    private int optsPrice;
    private int orderDiscount;
    private String orderType;
    /**
     * Kept apart from the String basePrice, and no getter returns it, because getPrice reads
     * basePrice instead.
     */
    private double price;
    private long productId;
    private long quantity;
    private String recipient;
    /**
     * Also serves as the row's unit, which getUnit returns.
     */
    private String size;
    private String slotIndex;
    private String totalPrice;

    public void setAlcohol(boolean alcohol) {
        this.alcohol = alcohol;
    }

    public void setBasePrice(String basePrice) {
        this.basePrice = basePrice;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setComboId(String comboId) {
        this.comboId = comboId;
    }

    public void setCouponDiscount(int couponDiscount) {
        this.couponDiscount = couponDiscount;
    }

    public void setCustomData(String customData) {
        this.customData = customData;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setInclOptionsPrice(int inclOptionsPrice) {
        this.inclOptionsPrice = inclOptionsPrice;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public void setItemDiscount(int itemDiscount) {
        this.itemDiscount = itemDiscount;
    }

    public void setItemDiscountType(int itemDiscountType) {
        this.itemDiscountType = itemDiscountType;
    }

    public java.util.List<OrderItem> getItems() {
        return items;
    }

    public void setItems(java.util.List<OrderItem> items) {
        this.items = items;
    }

    public void setMenuItem(String menuItem) {
        this.menuItem = menuItem;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setOptsPrice(int optsPrice) {
        this.optsPrice = optsPrice;
    }

    public void setOrderDiscount(int orderDiscount) {
        this.orderDiscount = orderDiscount;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public void setQuantity(long quantity) {
        this.quantity = quantity;
    }

    public void setRecipient(String recipient) {
        this.recipient = recipient;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setSlotIndex(String slotIndex) {
        this.slotIndex = slotIndex;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    // What an order row shows (OrderAdapter2): the parsed fields, and the row's own flags and extras.
    private String extraPrice;
    private double extraAmount;
    private boolean primary;
    private boolean required;
    private boolean checked;

    public long getId() {
        return id;
    }

    /**
     * Reads itemCode, the value given to setItemCode.
     */
    public String getCode() {
        return itemCode;
    }

    /**
     * Returns the String basePrice, not the double given to setPrice; after setBasePrice("4.50")
     * and setPrice(5.0) this returns "4.50".
     */
    public String getPrice() {
        return basePrice;
    }

    public long getQuantity() {
        return quantity;
    }

    public String getUnit() {
        return size;
    }

    public String getNote() {
        return note;
    }

    public String getDescription() {
        return notes;
    }

    /**
     * Returns the same list as getItems, that is, whatever setItems last stored, or null before
     * any call.
     */
    public java.util.List<OrderItem> getOptions() {
        return items;
    }

    public String getExtraPrice() {
        return extraPrice;
    }

    public double getExtraAmount() {
        return extraAmount;
    }

    public boolean isPrimary() {
        return primary;
    }

    public boolean isRequired() {
        return required;
    }

    public boolean isChecked() {
        return checked;
    }
}
