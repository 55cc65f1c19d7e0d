// Stand-in for the curbside SDK's order as it hands it to the app (the SDK is not served): the order the SDK's
// client listed.
package o;

public final class CurbsideOrder {
    private final Order order;

    public CurbsideOrder(Order order) {
        this.order = order;
    }

    public Order getOrder() {
        return order;
    }
}
