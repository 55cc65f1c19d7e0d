// Stand-in for the curbside SDK's parsed push message (the SDK is not served): the order it is about and the
// states and time it carries, any of which may be absent.
package o;

public final class ParsedMessage {
    private final int orderId;
    private final OrderState orderState;
    private final CustomerState customerState;
    private final String timestamp;

    public ParsedMessage(int orderId, OrderState orderState, CustomerState customerState, String timestamp) {
        this.orderId = orderId;
        this.orderState = orderState;
        this.customerState = customerState;
        this.timestamp = timestamp;
    }

    public int orderId() {
        return orderId;
    }

    public OrderState queryOptions() {
        return orderState;
    }

    public CustomerState customerState() {
        return customerState;
    }

    public String timestamp() {
        return timestamp;
    }
}
