package app;

/** Intent extra under which the subscription list is passed between the subscription screens. */
public final class SubscriptionExtras {
    public static final String LIST = "subscription_list";
}
