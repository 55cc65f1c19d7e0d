package o;

/** Placeholder screen written from its callers (the store's category grid opens it for a group of products); the first commit holds no code of it. */
public class ProductListActivity extends BaseActivity {
}
