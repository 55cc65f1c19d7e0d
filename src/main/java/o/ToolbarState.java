/*
 * Holds one order's state as plain fields filled through setters. Getters exist only for the
 * items, mode, rewards and total, so other code can read nothing else back through this class.
 */
package o;

/** The basket of an order: its store, items, totals and the order details sent with it. */
public class ToolbarState implements java.io.Serializable {
    /**
     * The single-line address sits beside its split parts (city, two lines, state, zip code);
     * nothing here keeps the two forms in agreement, so setting one leaves the other as it was.
     */
    private String address;
    private String addressCity;
    private String addressLine1;
    private String addressLine2;
    private String addressState;
    private String addressZipcode;
    /**
     * Primitive ints and booleans start at 0 and false, so an id or flag that was never set cannot
     * be told apart from a real zero or false.
     */
    private int adminId;
    private boolean allowsTip;
    private String appId;
    /**
     * asapLeadTime and autofireTime are plain ints with no unit fixed by this class, while
     * leadTimeEstimateMinutes further down is kept as a String.
     */
    private int asapLeadTime;
    private String asapSubmitDatetimeIso;
    private int autofireTime;
    private int billingId;
    private String building;
    /**
     * Java serialization writes every non-transient field, so each object put into these lists
     * must itself be Serializable, or writing the whole state throws NotSerializableException. No
     * serialVersionUID is declared, so the JVM derives one from the class shape; adding or
     * dropping a field changes it, and forms written before then no longer read back.
     */
    private java.util.List<Combo> combos;
    /**
     * Taxes are held as InvoiceLine entries, apart from the single tax String further down; the
     * two are set independently and are not reconciled here.
     */
    private java.util.List<InvoiceLine> taxes;
    private java.util.List<Coupon> coupons;
    private String contactName;
    /**
     * contactNumber and contactPhone are two separate fields; setting one does not fill the other.
     */
    private String contactNumber;
    private String contactPhone;
    /**
     * Money values such as couponDiscount, deliveryFee, fee, gratuity, subTotal, tax, total and
     * totalFees are kept as Strings exactly as set. This class does no parsing or arithmetic on
     * them, so any sum has to be formed by its users.
     */
    private String couponDiscount;
    private String createdDateTime;
    /**
     * creationTimestamp and submitTimestamp are ints, while createdDateTime, submitTime and
     * orderDate are Strings; the class does not convert between them.
     */
    private int creationTimestamp;
    private String currency;
    private java.util.List<CustomField> customFields;
    private int customerId;
    private String deliveryCompany;
    private String deliveryFee;
    /**
     * discountAmount is a String, while totalDiscount and discountRate are ints. discountType is
     * an int code whose values are not interpreted here.
     */
    private String discountAmount;
    private String discountCode;
    private int discountRate;
    private int discountType;
    /**
     * Declared as ArrayList rather than List, so setDiscounts accepts only that class or its
     * subclasses.
     */
    private java.util.ArrayList<String> discounts;
    private String distributionType;
    private int donation;
    private String earliestReadyTime;
    private String emailAddress;
    private String eta;
    private String eventDateTimeEnd;
    private String fee;
    private String fulfillmentDateTime;
    private String gcNumber;
    private String gratuity;
    private boolean guestOrder;
    private java.util.List<ModelBean> items;
    private String keyZero;
    private int latitude;
    private String leadTimeEstimateMinutes;
    private int longitude;
    private String mode;
    private String name;
    private String note;
    private String numberOfGuests;
    private String orderDate;
    private boolean orderDeleted;
    private String orderId;
    private boolean orderLocked;
    /**
     * orderPaid is a boolean while paid is an int; each is set on its own, and nothing ties one to
     * the other.
     */
    private boolean orderPaid;
    private int orderStatus;
    private String orderingFor;
    private int paid;
    private int paymentType;
    private String poNumber;
    private String posOrderId;
    private boolean refunded;
    private String restaurant;
    private int sValue;
    private int serviceChannelId;
    private int shortId;
    private String specialInstructions;
    private String status;
    private String storeId;
    private String subTotal;
    /**
     * submitNow, submitTime, submitTimestamp and asapSubmitDatetimeIso are stored independently;
     * this class does not choose between them.
     */
    private boolean submitNow;
    private String submitTime;
    private int submitTimestamp;
    private String submitUrl;
    private int suggestedTipPercentage;
    private String tax;
    private String time;
    private String total;
    private int totalDiscount;
    private String totalFees;
    private String type;
    private String uValue;
    private boolean upsellEnabled;
    private boolean vendorOnline;
    private boolean wasUpsold;
    private java.util.List<Reward> rewards;

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddressCity(String addressCity) {
        this.addressCity = addressCity;
    }

    public void setAddressLine1(String addressLine1) {
        this.addressLine1 = addressLine1;
    }

    public void setAddressLine2(String addressLine2) {
        this.addressLine2 = addressLine2;
    }

    public void setAddressState(String addressState) {
        this.addressState = addressState;
    }

    public void setAddressZipcode(String addressZipcode) {
        this.addressZipcode = addressZipcode;
    }

    public void setAdminId(int adminId) {
        this.adminId = adminId;
    }

    public void setAllowsTip(boolean allowsTip) {
        this.allowsTip = allowsTip;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAsapLeadTime(int asapLeadTime) {
        this.asapLeadTime = asapLeadTime;
    }

    public void setAsapSubmitDatetimeIso(String asapSubmitDatetimeIso) {
        this.asapSubmitDatetimeIso = asapSubmitDatetimeIso;
    }

    public void setAutofireTime(int autofireTime) {
        this.autofireTime = autofireTime;
    }

    public void setBillingId(int billingId) {
        this.billingId = billingId;
    }

    public void setBuilding(String building) {
        this.building = building;
    }

    /**
     * Stores the caller's list reference itself, not a copy, so later changes the caller makes to
     * that list show in this state too. Every list setter in this class does the same.
     */
    public void setCombos(java.util.List<Combo> combos) {
        this.combos = combos;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setCouponDiscount(String couponDiscount) {
        this.couponDiscount = couponDiscount;
    }

    public void setCreatedDateTime(String createdDateTime) {
        this.createdDateTime = createdDateTime;
    }

    public void setCreationTimestamp(int creationTimestamp) {
        this.creationTimestamp = creationTimestamp;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setTaxes(java.util.List<InvoiceLine> taxes) {
        this.taxes = taxes;
    }

    public void setCoupons(java.util.List<Coupon> coupons) {
        this.coupons = coupons;
    }

    public void setCustomFields(java.util.List<CustomField> customFields) {
        this.customFields = customFields;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public void setDeliveryCompany(String deliveryCompany) {
        this.deliveryCompany = deliveryCompany;
    }

    public void setDeliveryFee(String deliveryFee) {
        this.deliveryFee = deliveryFee;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setDiscountCode(String discountCode) {
        this.discountCode = discountCode;
    }

    public void setDiscountRate(int discountRate) {
        this.discountRate = discountRate;
    }

    public void setDiscountType(int discountType) {
        this.discountType = discountType;
    }

    public void setDiscounts(java.util.ArrayList<String> discounts) {
        this.discounts = discounts;
    }

    public void setDistributionType(String distributionType) {
        this.distributionType = distributionType;
    }

    public void setDonation(int donation) {
        this.donation = donation;
    }

    public void setEarliestReadyTime(String earliestReadyTime) {
        this.earliestReadyTime = earliestReadyTime;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public void setEta(String eta) {
        this.eta = eta;
    }

    public void setEventDateTimeEnd(String eventDateTimeEnd) {
        this.eventDateTimeEnd = eventDateTimeEnd;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public void setFulfillmentDateTime(String fulfillmentDateTime) {
        this.fulfillmentDateTime = fulfillmentDateTime;
    }

    public void setGcNumber(String gcNumber) {
        this.gcNumber = gcNumber;
    }

    public void setGratuity(String gratuity) {
        this.gratuity = gratuity;
    }

    public void setGuestOrder(boolean guestOrder) {
        this.guestOrder = guestOrder;
    }

    /**
     * A null list is accepted and kept, so getItems can return null.
     */
    public void setItems(java.util.List<ModelBean> items) {
        this.items = items;
    }

    public void setKeyZero(String keyZero) {
        this.keyZero = keyZero;
    }

    public void setLatitude(int latitude) {
        this.latitude = latitude;
    }

    public void setLeadTimeEstimateMinutes(String leadTimeEstimateMinutes) {
        this.leadTimeEstimateMinutes = leadTimeEstimateMinutes;
    }

    public void setLongitude(int longitude) {
        this.longitude = longitude;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setNumberOfGuests(String numberOfGuests) {
        this.numberOfGuests = numberOfGuests;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public void setOrderDeleted(boolean orderDeleted) {
        this.orderDeleted = orderDeleted;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderLocked(boolean orderLocked) {
        this.orderLocked = orderLocked;
    }

    public void setOrderPaid(boolean orderPaid) {
        this.orderPaid = orderPaid;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderingFor(String orderingFor) {
        this.orderingFor = orderingFor;
    }

    /**
     * Writes the int paid only; the orderPaid flag keeps its own value.
     */
    public void setPaid(int paid) {
        this.paid = paid;
    }

    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
    }

    public void setPoNumber(String poNumber) {
        this.poNumber = poNumber;
    }

    public void setPosOrderId(String posOrderId) {
        this.posOrderId = posOrderId;
    }

    public void setRefunded(boolean refunded) {
        this.refunded = refunded;
    }

    public void setRestaurant(String restaurant) {
        this.restaurant = restaurant;
    }

    public void setSValue(int sValue) {
        this.sValue = sValue;
    }

    public void setServiceChannelId(int serviceChannelId) {
        this.serviceChannelId = serviceChannelId;
    }

    public void setShortId(int shortId) {
        this.shortId = shortId;
    }

    public void setSpecialInstructions(String specialInstructions) {
        this.specialInstructions = specialInstructions;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setSubTotal(String subTotal) {
        this.subTotal = subTotal;
    }

    public void setSubmitNow(boolean submitNow) {
        this.submitNow = submitNow;
    }

    public void setSubmitTime(String submitTime) {
        this.submitTime = submitTime;
    }

    public void setSubmitTimestamp(int submitTimestamp) {
        this.submitTimestamp = submitTimestamp;
    }

    public void setSubmitUrl(String submitUrl) {
        this.submitUrl = submitUrl;
    }

    public void setSuggestedTipPercentage(int suggestedTipPercentage) {
        this.suggestedTipPercentage = suggestedTipPercentage;
    }

    public void setTax(String tax) {
        this.tax = tax;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setTotalDiscount(int totalDiscount) {
        this.totalDiscount = totalDiscount;
    }

    public void setTotalFees(String totalFees) {
        this.totalFees = totalFees;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUValue(String uValue) {
        this.uValue = uValue;
    }

    public void setUpsellEnabled(boolean upsellEnabled) {
        this.upsellEnabled = upsellEnabled;
    }

    public void setVendorOnline(boolean vendorOnline) {
        this.vendorOnline = vendorOnline;
    }

    public void setWasUpsold(boolean wasUpsold) {
        this.wasUpsold = wasUpsold;
    }

    /**
     * Returns the stored list itself, so changes made through it change this state's items.
     */
    public java.util.List<ModelBean> getItems() {
        return items;
    }

    /**
     * Returns the String last set, or null until setMode runs.
     */
    public String getMode() {
        return mode;
    }

    /**
     * Returns null until setRewards is called. Rewards and items are the only lists here that have
     * getters.
     */
    public java.util.List<Reward> getRewards() {
        return rewards;
    }

    public void setRewards(java.util.List<Reward> rewards) {
        this.rewards = rewards;
    }

    /**
     * Returns the total as the String last set, with no formatting applied. The currency is kept
     * in its own field and is not joined to it.
     */
    public String getTotal() {
        return total;
    }
}
