package o;

/** Placeholder screen written from its callers (MenuActivity and MenuListAdapter open it for an item); the first commit holds no code of it. */
public class ItemDetailActivity extends BaseActivity {
}
