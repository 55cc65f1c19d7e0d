// Stand-in for the curbside SDK's stored beacon filter (the SDK is not served): one beacon region of an order's
// site, tagged with the order it belongs to.
package o;

public final class ScanFilterSpec {
    private final BeaconRegion beacon;
    private final String orderToken;

    public ScanFilterSpec(BeaconRegion beacon, String orderToken) {
        this.beacon = beacon;
        this.orderToken = orderToken;
    }

    public BeaconRegion getBeacon() {
        return beacon;
    }

    public String getOrderToken() {
        return orderToken;
    }
}
