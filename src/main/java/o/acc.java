package o;

/**
 * A result as a continuation takes it: a success is the value itself (IconCompatParcelizer boxes
 * nothing), a failure a kotlin.Result.Failure.
 */
public final class acc {
    public static final CustomActionResultReceiver RemoteActionCompatParcelizer = new CustomActionResultReceiver();

    private acc() {
    }

    /** The success result holding value. */
    public static java.lang.Object IconCompatParcelizer(java.lang.Object value) {
        return value;
    }

    /** The companion the results are made through. */
    public static final class CustomActionResultReceiver {
        CustomActionResultReceiver() {
        }
    }
}
