/*
 * An order record whose fields are all final: the constructor stores its twenty arguments in the
 * order given, and each getter returns one field unchanged. Nothing is checked on the way in, so
 * any reference argument may be null and comes back as null from its getter. Several neighbouring
 * parameters share a type, so arguments passed in swapped slots still compile. For example,
 * createdAt, arrivedAt, updatedAt and redeemedAt are all Instant.
 */
package o;

import java.time.Instant;

/**
 * A stored order of the curbside SDK, one row of the orders table (o.OrderDaoImpl): the order, its states and times,
 * its pickup window, its site and the customer's car.
 */
public final class DeviceInfo {
    /**
     * A primitive int, so every instance has an id. customerRatingValue, by contrast, is boxed and
     * may be null.
     */
    private final int id;
    private final String type;
    /**
     * The four event times are independent; nothing here requires redeemedAt to come after
     * arrivedAt, or any other order between them.
     */
    private final Instant createdAt;
    private final Instant arrivedAt;
    private final Instant updatedAt;
    private final Instant redeemedAt;
    /**
     * The customer's state and the order's state are kept separately; neither is derived from the
     * other in this class.
     */
    private final CustomerState customerState;
    private final OrderState orderState;
    private final Instant etaAt;
    private final String displayName;
    private final String displayDetail;
    private final String partnerIdentifier;
    private final String redemptionCode;
    private final String customerId;
    private final PickupWindow pickupWindow;
    private final String pickupType;
    private final AccountInfo site;
    private final CustomerInfo customer;
    /**
     * Boxed so that an order with no rating can carry null. Unboxing getCustomerRatingValue() into
     * an int throws NullPointerException in that case.
     */
    private final Integer customerRatingValue;
    private final String customerRatingComments;

    public DeviceInfo(int id, String type, Instant createdAt, Instant arrivedAt, Instant updatedAt,
            Instant redeemedAt, CustomerState customerState, OrderState orderState, Instant etaAt, String displayName,
            String displayDetail, String partnerIdentifier, String redemptionCode, String customerId,
            PickupWindow pickupWindow, String pickupType, AccountInfo site, CustomerInfo customer,
            Integer customerRatingValue, String customerRatingComments) {
        // References are stored exactly as passed, so whatever the caller gives, including null,
        // is what the getters return later.
        this.id = id;
        this.type = type;
        this.createdAt = createdAt;
        this.arrivedAt = arrivedAt;
        this.updatedAt = updatedAt;
        this.redeemedAt = redeemedAt;
        this.customerState = customerState;
        this.orderState = orderState;
        this.etaAt = etaAt;
        this.displayName = displayName;
        this.displayDetail = displayDetail;
        this.partnerIdentifier = partnerIdentifier;
        this.redemptionCode = redemptionCode;
        this.customerId = customerId;
        this.pickupWindow = pickupWindow;
        this.pickupType = pickupType;
        this.site = site;
        this.customer = customer;
        this.customerRatingValue = customerRatingValue;
        this.customerRatingComments = customerRatingComments;
    }

    public int getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public Instant getCreatedAt() {
        return createdAt;
    }

    public Instant getArrivedAt() {
        return arrivedAt;
    }

    public Instant getUpdatedAt() {
        return updatedAt;
    }

    public Instant getRedeemedAt() {
        return redeemedAt;
    }

    public CustomerState getCustomerState() {
        return customerState;
    }

    public OrderState getOrderState() {
        return orderState;
    }

    public Instant getEtaAt() {
        return etaAt;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getDisplayDetail() {
        return displayDetail;
    }

    public String getPartnerIdentifier() {
        return partnerIdentifier;
    }

    public String getRedemptionCode() {
        return redemptionCode;
    }

    public String getCustomerId() {
        return customerId;
    }

    public PickupWindow getPickupWindow() {
        return pickupWindow;
    }

    public String getPickupType() {
        return pickupType;
    }

    public AccountInfo getSite() {
        return site;
    }

    public CustomerInfo getCustomer() {
        return customer;
    }

    public Integer getCustomerRatingValue() {
        return customerRatingValue;
    }

    public String getCustomerRatingComments() {
        return customerRatingComments;
    }
}
