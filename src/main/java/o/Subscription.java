/*
 * Serializable record of one subscription, filled through its setters. Only the status and the
 * expiration date can be read back, through getStatus and getEndDate, and SubscriptionAdapter
 * shows both on a card.
 */
package o;

/**
 * One subscription of the account: its dates and status, the plan it is for and how it is paid.
 */
public class Subscription implements java.io.Serializable {
    private String expirationDate;
    private String subscribeDatetime;
    private String subscriptionStatus;
    private PaymentInfo paymentInfo;
    private SubscriptionDetails subscription;

    public String getStatus() {
        return subscriptionStatus;
    }

    /**
     * The end date is the expiration date string as given, not parsed. subscribeDatetime has no
     * getter.
     */
    public String getEndDate() {
        return expirationDate;
    }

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
