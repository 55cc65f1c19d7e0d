package app;

import o.DrawerActivity;

/** Placeholder screen written from its caller (WebViewActivity), which opens it by class. */
public class LocationsMenuActivity extends DrawerActivity {
}
