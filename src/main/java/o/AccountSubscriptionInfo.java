package o;

public class AccountSubscriptionInfo {
    private String expirationDate;
    private String subscribeDatetime;
    private String subscriptionStatus;
    private PaymentInfo paymentInfo;
    private SubscriptionDetails subscription;

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public void setSubscribeDatetime(String subscribeDatetime) {
        this.subscribeDatetime = subscribeDatetime;
    }

    public void setSubscriptionStatus(String subscriptionStatus) {
        this.subscriptionStatus = subscriptionStatus;
    }

    public void setPaymentInfo(PaymentInfo paymentInfo) {
        this.paymentInfo = paymentInfo;
    }

    public void setSubscription(SubscriptionDetails subscription) {
        this.subscription = subscription;
    }
}
