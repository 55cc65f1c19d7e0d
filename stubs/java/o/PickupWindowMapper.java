// Stand-in for the curbside SDK's pickup window mapper (the SDK is not served): the window as the API's text, an
// ISO-8601 interval "start/end"; none when there is no window.
package o;

public final class PickupWindowMapper {
    private PickupWindowMapper() {
    }

    public static String toApiValue(PickupWindow window) {
        return window == null ? null : window.getStart() + "/" + window.getEnd();
    }
}
