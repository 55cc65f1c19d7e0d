// Stand-in for the curbside SDK's order as it hands it to the app (the SDK is not served; o.TokenManager names it ud):
// the order the SDK's client listed.
package o;

public final class ud {
    private final Order order;

    public ud(Order order) {
        this.order = order;
    }

    public Order getOrder() {
        return order;
    }
}
