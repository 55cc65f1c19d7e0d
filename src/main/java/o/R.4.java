package o;

public final class R {

    public static final class attr {
        public static final int value = 2130968782;
    }

    public static final class style {
        public static final int value = 2131821138;
    }

    public static final class styleable {
        public static final int[] iconCompatAttrs;
        public static final int itemReceiver;
        public static final int mediaDescription;
        public static final int mediaItem;
        public static final int mediaMetadata;
        public static final int queueItem;
        public static final int searchResultReceiver;
        public static final int token;
        public static final int readIndex = 0;
        public static final int writeIndex = 1;
        public static final int[] customActionResultReceiverAttrs = {2130968954, 2130969204};
        public static final int[] remoteActionCompatAttrs = {16842931, 2130968963, 2130968964, 2130968965, 2130969009, 2130969018, 2130969019};
        public static final int[] resultReceiverWrapperAttrs = {2130968890, 2130968891, 2130968892, 2130968893, 2130968894, 2130968895};
        public static final int[] extraBinderRequestResultReceiverAttrs = {16844082, 16844083, 16844095, 16844143, 16844144, 2130968888, 2130968896, 2130968897, 2130968898, 2130969310};
        public static final int[] ratingAttrs = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static final int[] customActionAttrs = {16843173, 16844052};

        static {
            int[] attrs = {16843173, 16843551, 2130968615};
            iconCompatAttrs = attrs;
            mediaItem = 6;
            mediaDescription = 5;
            searchResultReceiver = 4;
            itemReceiver = 3;
            mediaMetadata = 2;
            queueItem = 0;
            token = 1;
        }
    }
}
