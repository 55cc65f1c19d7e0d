package o;

/**
 * An R of package o under a scrambled name (the first commit uses it and holds no such file): only the ids that the
 * built files name. ItemReceiver holds drawables; setPadding is res/drawable/image_placeholder (pinned in account_dialogs.xml).
 */
public final class getDefaultValue {
    public static final class ItemReceiver {
        public static final int setPadding = 0x7f085800;
        /** drawable chip_last_selected (order_lists.xml) */
        public static final int setDropDownBackgroundResource = 0x7f08b804;
        /** drawable chip_last (order_lists.xml) */
        public static final int setCustomSelectionActionModeCallback = 0x7f08b805;
    }

    /** layout color_chip_item (order_lists.xml) */
    public static final class SearchResultReceiver {
        public static final int setImageDrawable = 0x7f0cb805;
    }

    /** colours chip_stroke and chip_selected_stroke (order_lists.xml) */
    public static final class CustomActionResultReceiver {
        public static final int MediaBrowserCompat$CustomActionResultReceiver = 0x7f06b804;
        public static final int MediaDescriptionCompat = 0x7f06b805;
    }

    /** strings chip_state_prefix, chip_state_suffix, chip_position_label, chip_count_label, chip_list_suffix (order_lists.xml) */
    public static final class QueueItem {
        public static final int hasHadResponseDelivered = 0x7f10b80c;
        public static final int notifyListenerResponseNotUsable = 0x7f10b80d;
        public static final int markDelivered = 0x7f10b80e;
        public static final int parseNetworkResponse = 0x7f10b80f;
        public static final int parseNetworkError = 0x7f10b810;
    }

    /** ids chip_frame, chip_content, chip_title, chip_area (order_lists.xml) */
    public static final class MediaMetadataCompat {
        public static final int setUseCompatPadding = 0x7f09b80d;
        public static final int setAllowsGoneWidget = 0x7f09b80e;
        public static final int values = 0x7f09b80f;
        public static final int onDetachedFromWindow = 0x7f09b810;
    }
}
