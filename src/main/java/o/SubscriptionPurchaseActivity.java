package o;

/** Placeholder screen written from its one caller (the plans screen opens it with the plan under subscription_data); the first commit holds no code of it. */
public class SubscriptionPurchaseActivity extends DrawerActivity {
}
