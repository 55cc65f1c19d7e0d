/*
 * Wraps a single Order, which may be null, as the payload of a response; equality, hash and text
 * all defer to that order, and a null order hashes to 0.
 */
package o;

public final class OrderResponse {
    /**
     * Passing mask 1 marks order as omitted, so this no-argument form always produces a null
     * order.
     */
    public OrderResponse() {
        this(null, 1, null);
    }

    private final Order order;

    public final Order getOrder() {
        return order;
    }

    // Default-argument constructor: bit 0 of mask set means "order" was omitted
    public OrderResponse(Order order, int mask, kotlin.jvm.internal.DefaultConstructorMarker defaultArgs) {
        this((mask & 1) != 0 ? (Order) null : order);
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof OrderResponse) && Equality.areEqual(this.order, ((OrderResponse) obj).order);
        }
        return true;
    }

    public int hashCode() {
        Order current = this.order;
        if (current != null) {
            return current.hashCode();
        }
        return 0;
    }

    /**
     * Labels the wrapped order "data", not "order".
     */
    public String toString() {
        return "OrderResponse(data=" + this.order + ")";
    }

    public OrderResponse(Order order) {
        this.order = order;
    }
}
