package o;

/** Flags the feedback screen sets once an order's feedback has been sent. */
public final class PrefsFlags {
    public static boolean feedbackSubmitted;
}
