/*
 * Holds int constants grouped by kind in nested classes, so other code can refer to them by name
 * instead of by number. Each nested class only declares static final fields, so nothing is
 * computed at run time and no instance is ever needed. Styleable pairs attribute arrays with int
 * index constants that each pick one position out of such an array. The values must stay as they
 * are, because code compiled against a static final int constant has the number inlined and will
 * not see a change until it is rebuilt.
 */
package app;

public final class AppResources {

    /**
     * Four color constants in two pairs; the values within each pair are one apart.
     */
    public static final class Colors {
        public static final int entry018f = 2131100047;
        public static final int entry0190 = 2131100048;
        public static final int entry0193 = 2131100051;
        public static final int entry0194 = 2131100052;
    }

    /**
     * The first twelve constants form one contiguous run of values declared out of numeric order,
     * so their position in the file says nothing about their value.
     */
    public static final class Ids {
        public static final int entry0ca0 = 2131299488;
        public static final int entry0c9f = 2131299487;
        public static final int entry0ca5 = 2131299493;
        public static final int entry0ca1 = 2131299489;
        public static final int entry0ca2 = 2131299490;
        public static final int entry0ca6 = 2131299494;
        public static final int entry0ca4 = 2131299492;
        public static final int entry0ca3 = 2131299491;
        public static final int entry0ca7 = 2131299495;
        public static final int entry0c9c = 2131299484;
        public static final int entry0c9e = 2131299486;
        public static final int entry0c9d = 2131299485;

      /**
       * Each RES_ constant is named after its own value, so the name must change whenever the
       * value does; the last three of this block continue straight on into the Strings values
       * 2131757383 to 2131757385.
       */
      public static final int RES_2131757380 = 2131757380;

    public static final int RES_2131757381 = 2131757381;

    public static final int RES_2131757382 = 2131757382;

    public static final int RES_2131757362 = 2131757362;

    public static final int RES_2131756197 = 2131756197;

    public static final int RES_2131755337 = 2131755337;

    public static final int RES_2131755011 = 2131755011;

    public static final int RES_2131755012 = 2131755012;

    public static final int RES_2131755018 = 2131755018;

    public static final int RES_2131755019 = 2131755019;

    public static final int RES_2131755020 = 2131755020;

    public static final int RES_2131755023 = 2131755023;
    }

    /**
     * Two layout constants one apart, with the larger value declared first.
     */
    public static final class Layouts {
        public static final int entry01a8 = 2131493288;
        public static final int entry01a7 = 2131493287;
    }

    public static final class Raws {
        public static final int entry0000 = 2131689472;
    }

    public static final class Strings {
        public static final int entry0949 = 2131757385;
        public static final int entry0948 = 2131757384;
        public static final int entry0947 = 2131757383;
    }

    /**
     * An index constant names a position in an attribute array, so a value of 3 reads the fourth
     * element. Names that share a number, such as attrIndexTwo and otherAttrIndexTwo, are separate
     * constants that just happen to hold the same value.
     */
    public static final class Styleable {
        public static final int attrIndexThree = 3;
        public static final int attrIndexTwo = 2;
        public static final int attrIndexZero = 0;
        public static final int otherAttrIndexTwo = 2;
        public static final int attrIndexOne = 1;
        public static final int otherAttrIndexThree = 3;
        public static final int otherAttrIndexZero = 0;
        public static final int attrIndexFour = 4;
        public static final int thirdAttrIndexZero = 0;
        public static final int otherAttrIndexOne = 1;
        // The helper views' attributes (constraintlayout's referenced ids) and the index of the ids in them.
        public static final int[] helperAttrs = {androidx.constraintlayout.widget.R.attr.constraint_referenced_ids};
        public static final int helperReferenceIds = 0;

        /**
         * colorAlphaAttrs and colorOffsetAttrs both start with 16843173, so index 0 reads the same
         * attribute from either array.
         */
        public static final int[] colorAlphaAttrs = {16843173, 16843551, 2130968615};

        public static final int[] attrsFrom017a = {2130968954, 2130969204};

        /**
         * Seven entries, so valid indexes into this array run from 0 to 6.
         */
        public static final int[] layoutGravityAttrs = {16842931, 2130968963, 2130968964, 2130968965, 2130969009,
                2130969018, 2130969019};

        public static final int[] attrsFrom013a = {2130968890, 2130968891, 2130968892, 2130968893, 2130968894, 2130968895};

        /**
         * Ten entries: five of the smaller values followed by five of the larger ones, each group
         * in ascending order.
         */
        public static final int[] fontAttrs = {16844082, 16844083, 16844095, 16844143, 16844144,
                2130968888, 2130968896, 2130968897, 2130968898, 2130969310};

        public static final int[] gradientAttrs = {16843165, 16843166, 16843169, 16843170, 16843171,
                16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};

        public static final int[] colorOffsetAttrs = {16843173, 16844052};

        public static final int[] attrsFrom02fd = {2130969341, 2130969342, 2130969344, 2130969347};

        public static final int[] attrsFrom02ff = {2130969343, 2130969345, 2130969348, 2130969349,
                2130969350};

        /**
         * A single entry, so only index 0 is valid for this array.
         */
        public static final int[] attrsFrom0302 = {2130969346};
    }

	/**
	 * The four lowercase classes give their values as hex literals, and callers reach them through
	 * these lowercase class names, separately from the Colors, Ids, Layouts and Strings classes
	 * above.
	 */
	public final static class bool {
		public static final int scale_title_text = 0x7f052003;
		public static final int return_pseudo_card_number = 0x7f054014;
		public static final int return_loyalty_card_number = 0x7f054013;
		public static final int return_display_card = 0x7f052002;
	}

	public final static class id {
		public static final int title = 0x7f09501f;
		public static final int submit_button = 0x7f094104;
		public static final int reset_view = 0x7f092019;
		public static final int pin_input = 0x7f0940cd;
		public static final int logo = 0x7f092018;
		public static final int label_two = 0x7f092017;
		public static final int label_one = 0x7f092016;
		public static final int header_layout = 0x7f09500a;
		public static final int action_image = 0x7f092015;
	}

	public final static class layout {
		public static final int activity_pin_login = 0x7f0c2005;
	}

	public final static class string {
		public static final int title_font = 0x7f105004;
		public static final int pin_login_title = 0x7f10200f;
		public static final int pin_empty_error = 0x7f10200e;
		public static final int no_internet_error = 0x7f10200d;
		public static final int empty_response_error = 0x7f10200c;
		public static final int body_font = 0x7f104013;
	}
}
