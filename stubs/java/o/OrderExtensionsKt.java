// Stand-in for the curbside SDK's order extensions (the SDK is not served): an order is open while both its state
// and its customer's state are among the active ones.
package o;

import java.util.Arrays;

public final class OrderExtensionsKt {
    private OrderExtensionsKt() {
    }

    public static boolean isOpen(Order2 order) {
        return Arrays.asList(OrderFilters.getActiveOrderStates()).contains(order.getOrderState())
                && Arrays.asList(OrderFilters.getActiveCustomerStates()).contains(order.getCustomerState());
    }
}
