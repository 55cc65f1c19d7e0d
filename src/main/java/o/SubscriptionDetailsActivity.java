package o;

/** Placeholder screen written from its callers (SubscriptionActivity opens it with the subscription and the unsubscribed flag); the first commit holds no code of it. */
public class SubscriptionDetailsActivity extends BaseActivity {
    public static final String EXTRA_UNSUBSCRIBED = "unsubscribed";
}
