package o;

/** Resource ids of the picker's item look: its text colour and its selected and unselected backgrounds. */
public final class Theme {
    public static final class Colors {
        public static final int SELECTED_TEXT = 0x7f067a00;
    }

    public static final class Drawables {
        public static final int SELECTED_BACKGROUND = 0x7f087a00;
        public static final int UNSELECTED_BACKGROUND = 0x7f087a01;
    }
}
