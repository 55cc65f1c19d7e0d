package app;

import o.DrawerActivity;

/** Placeholder screen written from its caller: ShareActivity opens it with the sign-in page's address for a result. */
public class TwitterAuthActivity extends DrawerActivity {
    public static final String EXTRA_AUTH_URL = "auth_url";
}
