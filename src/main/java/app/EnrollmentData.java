package app;

import java.io.Serializable;

/** What an enrolment hands to the subscription screens: the subscription it made. */
public class EnrollmentData implements Serializable {
    private SubscriptionDetail subscriptionDetail;

    public SubscriptionDetail getSubscriptionDetail() {
        return subscriptionDetail;
    }
}
