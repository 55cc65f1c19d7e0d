package o;

public final class R {
    /** Drawable resource ids. */
    public static final class Drawable {
        public static final int AppIcon512x512 = 2131230990;
    }

    /** String resource ids, named after their hex values. */
    public static final class Strings {
        public static final int string_7f100274 = 2131755636;

        public static final int string_7f100278 = 2131755640;

        public static final int string_7f10027d = 2131755645;

        public static final int string_7f100279 = 2131755641;

        public static final int string_7f10027e = 2131755646;

        public static final int string_7f100280 = 2131755648;

        public static final int string_7f10027b = 2131755643;

        public static final int string_7f10027a = 2131755642;

        public static final int string_7f100283 = 2131755651;

        public static final int string_7f100282 = 2131755650;

        public static final int string_7f10027f = 2131755647;

        public static final int string_7f100281 = 2131755649;

        public static final int string_7f100277 = 2131755639;

        public static final int string_7f100276 = 2131755638;

        public static final int string_7f100275 = 2131755637;
    }
}
