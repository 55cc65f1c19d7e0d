package o;

/** Placeholder screen written from its callers (MenuActivity opens it with storeId and store; BasketNavigator opens it); the first commit holds no code of it. */
public class CartActivity extends BaseActivity {
}
