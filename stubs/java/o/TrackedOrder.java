// Stand-in for the curbside SDK's tracked order (the SDK is not served): an order with the location info it was
// last seen at (o.LocationInfo), which o.LocationUtils.closest compares.
package o;

public class TrackedOrder {
    private final LocationInfo info;

    public TrackedOrder(LocationInfo info) {
        this.info = info;
    }

    public LocationInfo getInfo() {
        return info;
    }
}
