/*
 * Constant tables: Attr holds an array of nineteen values, ATTR_IDS, with named index constants
 * into it, and Layout holds a single constant.
 */
package app;

public final class ThemeResources {

    public static final class Attr {
        /**
         * Each ATTR_n is a position in ATTR_IDS, so ATTR_0 through ATTR_18 cover indexes 0 to 18;
         * the declarations are sorted by name, not by value.
         */
        public static final int ATTR_0 = 0;
        public static final int ATTR_1 = 1;
        public static final int ATTR_10 = 10;
        public static final int ATTR_11 = 11;
        public static final int ATTR_12 = 12;
        public static final int ATTR_13 = 13;
        public static final int ATTR_14 = 14;
        public static final int ATTR_15 = 15;
        public static final int ATTR_16 = 16;
        public static final int ATTR_17 = 17;
        public static final int ATTR_18 = 18;
        public static final int ATTR_2 = 2;
        public static final int ATTR_3 = 3;
        public static final int ATTR_4 = 4;
        public static final int ATTR_5 = 5;
        public static final int ATTR_6 = 6;
        public static final int ATTR_7 = 7;
        public static final int ATTR_8 = 8;
        public static final int ATTR_9 = 9;
        /**
         * Order matters: each index constant above refers to a position here, so inserting or
         * reordering entries changes what every later index reads.
         */
        public static final int[] ATTR_IDS = {2130969177, 2130969178, 2130969179, 2130969180,
                2130969181, 2130969182, 2130969183, 2130969184, 2130969185, 2130969186, 2130969187, 2130969188,
                2130969189, 2130969190, 2130969191, 2130969192, 2130969193, 2130969194, 2130969195};
    }

    public static final class Layout {
        public static final int LAYOUT_ID = 2131099822;
    }
}
