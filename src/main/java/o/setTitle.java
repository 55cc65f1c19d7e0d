/*
 * Holds compile-time constants only: a single int in Resource and, in Attrs, named int values plus
 * int arrays, none of them computed at run time.
 */
package o;

public final class setTitle {
    public static final class Resource {
        public static final int value = 2131230811;

    }

    /**
     * Several names share a value. INDEX_0, INDEX_0_SECOND, INDEX_0_THIRD, INDEX_0_FOURTH and
     * INDEX_0_FIFTH all equal 0, and every other suffixed name equals its unsuffixed one, so a
     * suffix never changes the number.
     */
    public static final class Attrs {
        public static final int INDEX_5 = 5;
        public static final int INDEX_5_SECOND = 5;
        public static final int INDEX_0 = 0;
        public static final int INDEX_4 = 4;
        public static final int INDEX_1 = 1;
        public static final int INDEX_2 = 2;
        public static final int INDEX_2_SECOND = 2;
        public static final int INDEX_1_SECOND = 1;
        public static final int INDEX_0_SECOND = 0;
        public static final int INDEX_3 = 3;
        public static final int INDEX_0_THIRD = 0;
        public static final int INDEX_1_THIRD = 1;
        public static final int INDEX_0_FOURTH = 0;
        public static final int INDEX_0_FIFTH = 0;
        public static final int INDEX_3_SECOND = 3;
        public static final int INDEX_1_FOURTH = 1;
        public static final int INDEX_2_THIRD = 2;
        public static final int INDEX_3_THIRD = 3;
        public static final int INDEX_4_SECOND = 4;
        /**
         * final fixes only the reference, so every reader of Attrs shares this one array object.
         */
        public static final int[] STATE_LIST_DRAWABLE = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
        public static final int[] DRAWABLE_ITEM_WITH_ID = new int[]{16842960, 16843161};
        public static final int[] DRAWABLE_TRANSITION = new int[]{16843161, 16843849, 16843850, 16843851};
        public static final int[] COLOR_STATE_LIST_ITEM = new int[]{16843173, 16843551, 2130968615};
        public static final int[] FONT_FAMILY = new int[]{2130968890, 2130968891, 2130968892, 2130968893, 2130968894, 2130968895};
        public static final int[] FONT = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130968888, 2130968896, 2130968897, 2130968898, 2130969310};
        public static final int[] GRADIENT_COLOR = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static final int[] GRADIENT_COLOR_ITEM = new int[]{16843173, 16844052};
        /**
         * Holds the same six values in the same order as STATE_LIST_DRAWABLE but is a separate
         * array, so the two are equal by content and not by reference.
         */
        public static final int[] STATE_LIST_DRAWABLE_SECOND = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
        /**
         * Its single value also appears in DRAWABLE_ITEM_WITH_ID and DRAWABLE_TRANSITION.
         */
        public static final int[] DRAWABLE_ITEM = new int[]{16843161};
    }
}
