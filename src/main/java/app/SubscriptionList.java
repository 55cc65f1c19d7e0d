/*
 * Carries two separate lists, one of SubscriptionItem and one of Subscription. Nothing here sets
 * either list, so both may be null.
 */
package app;

import java.io.Serializable;
import java.util.List;

/** The subscriptions of the user's saved cards. */
public class SubscriptionList implements Serializable {
    private List<SubscriptionItem> items;
    private List<Subscription> subscriptions;

    public List<SubscriptionItem> getItems() {
        return items;
    }

    public List<Subscription> getSubscriptions() {
        return subscriptions;
    }
}
