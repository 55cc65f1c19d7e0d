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

    public static final class id {
        public static final int logErrorLevel = 0x7f093000;
    }

    public static final class string {
        public static final int timerPrefix = 0x7f103001;
        public static final int timerMinutesSuffix = 0x7f103002;
        public static final int timerSecondsSuffix = 0x7f103003;
        public static final int checkinTimerTitle = 0x7f103004;
        public static final int timerStoreNameFlag = 0x7f103005;
    }

    public static final class dimen {
        public static final int timerStoreNameSize = 0x7f073000;
    }
}
