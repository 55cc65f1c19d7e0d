package app;

import o.DrawerActivity;

/** Placeholder screen written from its caller (CardDetailActivity), which opens it by class. */
public class SubscriptionListActivity extends DrawerActivity {
}
