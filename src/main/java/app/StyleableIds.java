/*
 * Holds integer positions into one array of attribute resource ids, so a caller reads
 * ATTR_IDS[position] to get the matching id.
 */
package app;

public final class StyleableIds {
    /**
     * ATTR_IDS has 24 entries at positions 0 through 23, and each position is named by exactly one
     * constant here.
     */
    public static final class Attributes {
        public static final int ATTR_0 = 0;
        public static final int ATTR_1 = 1;
        public static final int ATTR_10 = 10;
        public static final int ATTR_11 = 11;
        public static final int ATTR_12 = 12;
        public static final int ATTR_13 = 13;
        public static final int ATTR_15 = 15;
        public static final int ATTR_16 = 16;
        public static final int ATTR_18 = 18;
        public static final int ATTR_19 = 19;
        public static final int ATTR_2 = 2;
        public static final int ATTR_20 = 20;
        public static final int ATTR_21 = 21;
        public static final int ATTR_22 = 22;
        public static final int ATTR_23 = 23;
        public static final int ATTR_3 = 3;
        public static final int ATTR_4 = 4;
        public static final int ATTR_5 = 5;
        public static final int ATTR_6 = 6;
        public static final int ATTR_7 = 7;
        public static final int ATTR_8 = 8;
        /**
         * Declared in string order rather than numeric order; for example, ATTR_9 selects the
         * tenth array entry.
         */
        public static final int ATTR_9 = 9;
        // Attribute resource ids; the int constants of this class are indexes into this array.
        public static final int[] ATTR_IDS = {2130968617, 2130968684, 2130968685, 2130968686,
                2130968687, 2130968688, 2130968689, 2130968690, 2130968957, 2130968958, 2130968959, 2130968960,
                2130969043, 2130969047, 2130969311, 2130969312, 2130969313, 2130969314, 2130969315, 2130969316,
                2130969317, 2130969318, 2130969321, 2130969340};
        /**
         * Positions 17 and 14 take these names instead of ATTR_ names, filling the two gaps in the
         * ATTR_ sequence.
         */
        public static final int OnBackPressedOwner = 17;
        public static final int ResourceIds = 14;
    }
}
