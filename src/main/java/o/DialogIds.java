package o;

/** The button ids AlertDialogFragment passes to its listener, under the names its callers test. */
public final class DialogIds {
    public static final class Action {
        public static final int dismiss = R.id.confirm_button;
    }

    public static final class DialogButtons {
        public static final int PROCEED = R.id.left_button;
        public static final int CANCEL = R.id.right_button;
    }
}
