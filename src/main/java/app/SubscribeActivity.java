package app;

import o.DrawerActivity;

/** Placeholder screen written from its caller (SubscriptionDetailsActivity), which opens it by class. */
public class SubscribeActivity extends DrawerActivity {
    public static final String EXTRA_HIDE_SUBSCRIBE_BUTTON = "hide_subscribe_button";
}
