package app;

import java.io.Serializable;

/** The subscription an enrolment made: its plan and the date it runs to (yyyy-MM-dd). */
public class SubscriptionDetail implements Serializable {
    private Subscription.Plan plan;
    private String expiryDate;

    public Subscription.Plan getPlan() {
        return plan;
    }

    public String getExpiryDate() {
        return expiryDate;
    }
}
