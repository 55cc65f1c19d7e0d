package o;

/** Set by the feedback screen once an order's feedback has been sent. */
public final class SettingsFlags {
    public static boolean feedbackSubmitted;
}
