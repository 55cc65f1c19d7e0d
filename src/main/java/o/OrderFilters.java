/*
 * Holds the order states and customer states that count as active. It also turns a LiveData of
 * orders into one that holds only the open orders.
 */
package o;

import androidx.arch.core.util.Function;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class OrderFilters {
   private static final OrderState[] ACTIVE_ORDER_STATES;
   private static final CustomerState[] ACTIVE_CUSTOMER_STATES;

   /**
    * Returns the shared static array itself, so writes by one caller change it for every other
    * user.
    */
   public static final OrderState[] getActiveOrderStates() {
      return ACTIVE_ORDER_STATES;
   }

   public static final CustomerState[] getActiveCustomerStates() {
      return ACTIVE_CUSTOMER_STATES;
   }

   public static final LiveData<List<Order2>> filterOpen(LiveData<List<Order2>> orders) {
      Intrinsics.checkNotNullParameter(orders, "$this$open");
      // Transformations.map reruns OpenOrderFilter on the main thread each time the source emits,
      // producing a new filtered list for each emission. The result does no work until it is
      // observed.
      LiveData openOrders = Transformations.map(orders, (Function)OpenOrderFilter.INSTANCE);
      Intrinsics.checkNotNullExpressionValue(openOrders, "Transformations.map(this…ilter { it.open() }\n    }");
      return openOrders;
   }

   static {
      OrderState[] orderStates = new OrderState[]{OrderState.CREATED, OrderState.READY, OrderState.DELAYED};
      ACTIVE_ORDER_STATES = orderStates;
      CustomerState[] customerStates = new CustomerState[]{CustomerState.CREATED, CustomerState.EN_ROUTE, CustomerState.NEARBY, CustomerState.ARRIVED, CustomerState.WAITING};
      ACTIVE_CUSTOMER_STATES = customerStates;
   }
}
