package o;

/** The analytics strings that the store-info listener names by this R (values pinned in order_lists.xml). */
public final class LibRes {
    private LibRes() {
    }

    public static final class string {
        public static final int store_action_event = 0x7f10b81f;
    }
}
