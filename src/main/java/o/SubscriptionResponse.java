/*
 * Holds a subscription response's result string and subscription list, filled through the setters;
 * only the list can be read back.
 */
package o;

import java.io.Serializable;
import java.util.List;

/** The account's subscriptions as the subscription request returns them. */
public class SubscriptionResponse implements Serializable {
    private String result;
    private List<Subscription> subscriptions;

    public void setResult(String result) {
        this.result = result;
    }

    /**
     * Gives back the stored list itself, which stays null until setSubscriptions is called.
     */
    public List<Subscription> getSubscriptions() {
        return subscriptions;
    }

    public void setSubscriptions(List<Subscription> subscriptions) {
        this.subscriptions = subscriptions;
    }
}
