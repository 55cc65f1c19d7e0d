package o;

/** The dimension ids of the carried layout library's R that MaxWidthLinearLayout reads. */
public final class setOnSearchClickListener {
    private setOnSearchClickListener() {
    }

    public static final class CustomActionResultReceiver {
        /** The margin kept on each side of a width-capped layout (dimen max_width_margin). */
        public static final int read = 0x7f07d800;
        /** The widest a width-capped layout grows (dimen max_width). */
        public static final int write = 0x7f07d801;

        private CustomActionResultReceiver() {
        }
    }
}
