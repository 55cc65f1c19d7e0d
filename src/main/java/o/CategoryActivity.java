package o;

/** Placeholder screen written from its callers (MenuActivity and ItemListAdapter open it with a category); the first commit holds no code of it. */
public class CategoryActivity extends BaseActivity {
}
