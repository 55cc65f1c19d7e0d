package common;

/**
 * Resource ids of the order-ahead screens (com.jalvivio.client.android.app.orderahead.activity),
 * pinned in res/values by public tags.
 */
public final class R {

    public static final class array {
        public static final int home_menu_types = 0x7f120000;
        public static final int home_menu_titles = 0x7f120001;
    }
}
