package o;

/** The account's subscription as its parser fills it: the same record as {@link Subscription}. */
public class AccountSubscriptionInfo extends Subscription {
}
