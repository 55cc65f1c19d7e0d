package core;

import o.BaseActivity;

/** Placeholder screen written from its callers (BasketOptionsActivity and FavoriteStoreActivity open it for a store); the first commit holds no code of it. */
public class StoreActivity extends BaseActivity {
}
