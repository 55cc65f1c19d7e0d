package o;

/**
 * Every int field here is a compile-time constant, so callers copy the value in when they are
 * built. Changing one means rebuilding every caller.
 */
public final class AppResources {

    public static final class Dimens {
        public static final int sizeLarge = 2131165443;
        public static final int sizeMedium = 2131165442;
        public static final int sizeSmall = 2131165441;
    }


    /**
     * These arrays hold 2 to 12 entries. An index used with one must stay below its length. For
     * example, INDEX_10 is in range only for ATTRS_F (12 entries) and ATTRS_H (11). ATTRS_E has 10
     * entries, so its last valid index is INDEX_9.
     */
    public static final class Styleable {
        public static final int INDEX_0 = 0;
        public static final int INDEX_1 = 1;
        public static final int INDEX_10 = 10;
        public static final int INDEX_2 = 2;
        public static final int INDEX_3 = 3;
        public static final int INDEX_4 = 4;
        public static final int INDEX_5 = 5;
        public static final int INDEX_6 = 6;
        public static final int INDEX_7 = 7;
        public static final int INDEX_8 = 8;
        public static final int INDEX_9 = 9;
        public static final int[] ATTRS_A = new int[]{16843173, 16843551, 2130968615};
        public static final int[] ATTRS_B = new int[]{2130968954, 2130969204};
        public static final int[] ATTRS_C = new int[]{16842931, 2130968963, 2130968964, 2130968965, 2130969009, 2130969018, 2130969019};
        public static final int[] ATTRS_D = new int[]{2130968890, 2130968891, 2130968892, 2130968893, 2130968894, 2130968895};
        public static final int[] ATTRS_E = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130968888, 2130968896, 2130968897, 2130968898, 2130969310};
        public static final int[] ATTRS_F = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static final int[] ATTRS_G = new int[]{16843173, 16844052};
        public static final int[] ATTRS_H = new int[]{16842948, 16842993, 2130968876, 2130968877, 2130968878, 2130968879, 2130968880, 2130968962, 2130969132, 2130969172, 2130969197};
    }
}
