// Stand-in for the curbside SDK's stored order (the SDK is not served): made from the order the server sends,
// with the fields the SDK's repositories read and update.
package o;

import java.time.Instant;

public final class Order2 {
    private final int id;
    private final int siteId;
    private final String siteName;
    private final String redemptionCode;
    private final String partnerIdentifier;
    private final String pickupWindow;
    private OrderState orderState;
    private CustomerState customerState;
    private Instant etaAt;
    private Integer customerRatingValue;
    private String customerRatingComments;

    public Order2(Order order) {
        id = order.getId();
        siteId = order.getSiteId();
        siteName = order.getSiteName();
        redemptionCode = order.getRedemptionCode();
        partnerIdentifier = order.getPartnerIdentifier();
        pickupWindow = order.getPickupWindow();
        orderState = order.getOrderState() == null ? OrderState.UNKNOWN : OrderStateMapper.toOrderState(order.getOrderState());
        customerState = customerState(order.getCustomerState());
        etaAt = order.getEtaAt() == null ? null : Instant.parse(order.getEtaAt());
        customerRatingValue = order.getCustomerRatingValue();
        customerRatingComments = order.getCustomerRatingComments();
    }

    private static CustomerState customerState(String value) {
        try {
            return CustomerState.valueOf(value.toUpperCase(java.util.Locale.ROOT));
        } catch (RuntimeException e) {
            return CustomerState.UNKNOWN;
        }
    }

    public int getId() {
        return id;
    }

    public int getSiteId() {
        return siteId;
    }

    public String getSiteName() {
        return siteName;
    }

    public String getRedemptionCode() {
        return redemptionCode;
    }

    public String getPartnerIdentifier() {
        return partnerIdentifier;
    }

    public String getPickupWindow() {
        return pickupWindow;
    }

    public OrderState getOrderState() {
        return orderState;
    }

    public void setOrderState(OrderState orderState) {
        this.orderState = orderState;
    }

    public CustomerState getCustomerState() {
        return customerState;
    }

    public void setCustomerState(CustomerState customerState) {
        this.customerState = customerState;
    }

    public Instant getEtaAt() {
        return etaAt;
    }

    public void setEtaAt(Instant etaAt) {
        this.etaAt = etaAt;
    }

    public Integer getCustomerRatingValue() {
        return customerRatingValue;
    }

    public String getCustomerRatingComments() {
        return customerRatingComments;
    }

    public void setCustomerRating(Integer value, String comments) {
        customerRatingValue = value;
        customerRatingComments = comments;
    }
}
