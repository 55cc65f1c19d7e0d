/*
 * Carries one order's values in separate fields with no logic: each setter replaces one field and
 * each getter returns one, with no parsing, defaults or checks. Most amounts are text, but
 * deliveryFee and tip are doubles. Only name, restaurantId and favorite can be both written and
 * read here; the other getters read fields that no method in this class assigns.
 */
package o;

/** An order as the order lists show it: store, times, totals, items and delivery details. */
public class ItemRecord3 {
    private String address2;
    private String addressId;
    private String arrivalStatus;
    private String asapLeadTime;
    private String billingAccountId;
    /**
     * A single string held apart from billingAccountId; nothing splits it or keeps the two in
     * step.
     */
    private String billingAccountIds;
    private String building;
    /**
     * Plain strings, separate from the CustomField list that setFields stores.
     */
    private java.util.ArrayList<String> customFields;
    private String customerHandoffCharge;
    /**
     * A double, so it reads 0.0 when never set, where subtotal, tax and total read null.
     */
    private double deliveryFee;
    private String deliveryMode;
    private String discount;
    private boolean editable;
    private boolean favorite;
    private boolean hasFeedback;
    private boolean hasOloPass;
    /**
     * One of several order identifiers alongside oloId, orderRef, shortId, orderId and
     * vendorExtRef; each has its own field and setting one leaves the others unchanged.
     */
    private String id;
    private String mode;
    private String name;
    private String oloId;
    private String orderRef;
    private String phoneNumber;
    private String posReferenceResponse;
    private String pxStoreCode;
    private String readyTime;
    /**
     * Separate from storeId, locationId and pxStoreCode; nothing here derives one from another.
     */
    private String restaurantId;
    private String shortId;
    private String specialInstructions;
    private String status;
    private String streetAddress;
    private String subtotal;
    private String tax;
    private String time;
    private String timeMode;
    private String timePlaced;
    /**
     * Like deliveryFee, a double that starts at 0.0 beside string totals, so adding it to subtotal
     * needs the string parsed first.
     */
    private double tip;
    private String total;
    private String totalFees;
    private String vendorExtRef;
    private String zip;
    /**
     * No method in this class assigns these five, so they start null and the getters below return
     * null for an order built only through this class's setters.
     */
    private String locationId;
    private String orderDate;
    private String orderId;
    private String storeId;
    private String totalPayment;
    /**
     * Each list setter keeps the caller's list reference, not a copy, so later changes to that
     * list show through this order, and passing null stores null.
     */
    private java.util.List<ModelBean> items;
    private java.util.List<Reward> rewards;
    private java.util.List<Coupon> coupons;
    private java.util.List<CustomField> fields;
    private java.util.List<Combo> combos;
    private java.util.List<Discount> discounts;
    private java.util.List<InvoiceLine> taxes;

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public void setArrivalStatus(String arrivalStatus) {
        this.arrivalStatus = arrivalStatus;
    }

    public void setAsapLeadTime(String asapLeadTime) {
        this.asapLeadTime = asapLeadTime;
    }

    public void setBillingAccountId(String billingAccountId) {
        this.billingAccountId = billingAccountId;
    }

    public void setBillingAccountIds(String billingAccountIds) {
        this.billingAccountIds = billingAccountIds;
    }

    public void setBuilding(String building) {
        this.building = building;
    }

    /**
     * Takes an ArrayList, where the other list setters accept any List.
     */
    public void setCustomFields(java.util.ArrayList<String> customFields) {
        this.customFields = customFields;
    }

    public void setCustomerHandoffCharge(String customerHandoffCharge) {
        this.customerHandoffCharge = customerHandoffCharge;
    }

    public void setDeliveryFee(double deliveryFee) {
        this.deliveryFee = deliveryFee;
    }

    public void setDeliveryMode(String deliveryMode) {
        this.deliveryMode = deliveryMode;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public void setHasFeedback(boolean hasFeedback) {
        this.hasFeedback = hasFeedback;
    }

    public void setHasOloPass(boolean hasOloPass) {
        this.hasOloPass = hasOloPass;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOloId(String oloId) {
        this.oloId = oloId;
    }

    public void setOrderRef(String orderRef) {
        this.orderRef = orderRef;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPosReferenceResponse(String posReferenceResponse) {
        this.posReferenceResponse = posReferenceResponse;
    }

    public void setPxStoreCode(String pxStoreCode) {
        this.pxStoreCode = pxStoreCode;
    }

    public void setReadyTime(String readyTime) {
        this.readyTime = readyTime;
    }

    public void setRestaurantId(String restaurantId) {
        this.restaurantId = restaurantId;
    }

    public void setShortId(String shortId) {
        this.shortId = shortId;
    }

    public void setSpecialInstructions(String specialInstructions) {
        this.specialInstructions = specialInstructions;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStreetAddress(String streetAddress) {
        this.streetAddress = streetAddress;
    }

    public void setSubtotal(String subtotal) {
        this.subtotal = subtotal;
    }

    public void setTax(String tax) {
        this.tax = tax;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTimeMode(String timeMode) {
        this.timeMode = timeMode;
    }

    public void setTimePlaced(String timePlaced) {
        this.timePlaced = timePlaced;
    }

    /**
     * Stores the value as given; nothing rounds it or rejects a negative tip.
     */
    public void setTip(double tip) {
        this.tip = tip;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setTotalFees(String totalFees) {
        this.totalFees = totalFees;
    }

    public void setVendorExtRef(String vendorExtRef) {
        this.vendorExtRef = vendorExtRef;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public String getLocationId() {
        return locationId;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the stored text as is; no date parsing or formatting happens here.
     */
    public String getOrderDate() {
        return orderDate;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getRestaurantId() {
        return restaurantId;
    }

    public String getStoreId() {
        return storeId;
    }

    /**
     * A string, like total, so callers must parse it to compute with it.
     */
    public String getTotalPayment() {
        return totalPayment;
    }

    /**
     * The only boolean with a getter; editable, hasFeedback and hasOloPass start false and can
     * only be set.
     */
    public boolean isFavorite() {
        return favorite;
    }

    public void setItems(java.util.List<ModelBean> items) {
        this.items = items;
    }

    public void setRewards(java.util.List<Reward> rewards) {
        this.rewards = rewards;
    }

    public void setCoupons(java.util.List<Coupon> coupons) {
        this.coupons = coupons;
    }

    public void setFields(java.util.List<CustomField> fields) {
        this.fields = fields;
    }

    public void setCombos(java.util.List<Combo> combos) {
        this.combos = combos;
    }

    /**
     * Discounts here are a separate list from the single discount string set by setDiscount.
     */
    public void setDiscounts(java.util.List<Discount> discounts) {
        this.discounts = discounts;
    }

    /**
     * Tax lines kept as InvoiceLine objects, apart from the single tax string set by setTax.
     */
    public void setTaxes(java.util.List<InvoiceLine> taxes) {
        this.taxes = taxes;
    }
}
