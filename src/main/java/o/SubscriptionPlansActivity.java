package o;

/** Placeholder screen written from its callers (SubscriptionActivity opens it with the subscription); the first commit holds no code of it. */
public class SubscriptionPlansActivity extends BaseActivity {
    public static final String EXTRA_SUBSCRIPTION = "subscription";
}
