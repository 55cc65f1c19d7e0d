package o;

/** Placeholder for a store's screen, written from its callers; the favourite stores and recent orders open it. */
public class StoreActivity extends BaseActivity {
}
