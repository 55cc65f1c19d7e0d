package app;

import java.io.Serializable;

/** The answer to an enrolment: the subscription it made. */
public class EnrollResult implements Serializable {
    private SubscriptionItem subscription;

    public SubscriptionItem getSubscription() {
        return subscription;
    }
}
