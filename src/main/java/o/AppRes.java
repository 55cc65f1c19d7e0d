package o;

/** The app's resources that the store-info listener names by this R (values pinned in order_lists.xml). */
public final class AppRes {
    private AppRes() {
    }

    public static final class bool {
        public static final int in_app_ordering = 0x7f05b805;
    }

    public static final class string {
        public static final int NetworkError = 0x7f10b81d;
        public static final int ordering_unavailable = 0x7f10b81e;
    }
}
