/*
 * Wraps a list of orders, which may be null, as a response value. equals and hashCode pass through
 * to the list, and the no-argument constructor builds an instance with a null list through the
 * default-argument constructor.
 */
package o;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

public final class GetOrdersResponse {
    private final List<Order> orders;

    public final List<Order> orders() {
        return this.orders;
    }

    public GetOrdersResponse(List<Order> orders) {
        this.orders = orders;
    }

    // default-argument constructor: bit 0 of the mask selects null for the orders
    public GetOrdersResponse(List orders, int defaultsMask, DefaultConstructorMarker marker) {
        // With mask 1 the list argument is discarded and orders becomes null; with mask 0 the
        // given list is kept.
        this((defaultsMask & 1) != 0 ? (List) null : orders);
    }

    
    public GetOrdersResponse() {
        // Passing mask 1 makes the delegating constructor substitute null, so the null list
        // argument here is never read.
        this((List) null, 1, (DefaultConstructorMarker) null);
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof GetOrdersResponse) {
                GetOrdersResponse that = (GetOrdersResponse) other;
                if (Checks.areEqual(this.orders, that.orders)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }


    public int hashCode() {
        List<Order> orderList = this.orders;
        // A null list hashes to 0, matching equals, which treats two null lists as equal through
        // Checks.areEqual.
        return orderList != null ? orderList.hashCode() : 0;
    }

    public String toString() {
        return "GetOrdersResponse(data=" + this.orders + ")";
    }
}
