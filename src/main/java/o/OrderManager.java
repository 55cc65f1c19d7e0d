/*
 * Entry point for order operations. Each method builds a new OrdersInteractor from a local order
 * provider and a remote orders repository, both made from the stored application context, and
 * forwards to it. getOrders returns a list directly, and loadOrders hands its callback to
 * observeOrders. createOrder, updateState and sendEvent build request objects and forward them
 * with a callback taking an Order2 and an SdkError.
 */
package o;

import kotlin.jvm.functions.Function2;

import android.content.Context;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class OrderManager {
    private final Context appContext;

    public OrderManager(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkExpressionValueIsNotNull(applicationContext, "context.applicationContext");
        this.appContext = applicationContext;
    }

    public final OrdersInteractor ordersInteractor() {
        // Not cached: every call constructs new repositories and a new interactor through
        // RepositoryFactory.
        return RepositoryFactory.INSTANCE.ordersInteractor(RepositoryFactory.INSTANCE.orderProvider(this.appContext), RepositoryFactory.INSTANCE.remoteOrdersRepository(this.appContext));
    }

    public final List<Order2> getOrders() {
        return ordersInteractor().getOrders();
    }

    public final void loadOrders(Function2<? super List<Order2>, ? super SdkError, Unit> callback) {
        ordersInteractor().observeOrders(callback);
    }

    /**
     * The customer's name, car and phone are copied into the request at call time.
     * A null partnerIdentifier or customerInfo throws before anything is sent.
     */
    public final void createOrder(int id, String partnerIdentifier, CustomerInfo customerInfo, PickupWindow pickupWindow, OrderState orderState, Function2<? super Order2, ? super SdkError, Unit> callback) {
        Intrinsics.checkParameterIsNotNull(partnerIdentifier, "partnerIdentifier");
        Intrinsics.checkParameterIsNotNull(customerInfo, "customerInfo");
        CreateOrderInfo createOrderInfo = new CreateOrderInfo(id, partnerIdentifier, customerInfo.getName(), customerInfo.getCarType(), customerInfo.getCarColor(), customerInfo.getLicensePlate(), customerInfo.getPhone(), null, pickupWindow, orderState, 128, null);
        ordersInteractor().createOrder(createOrderInfo, callback);
    }

    public final void updateState(int orderId, OrderState orderState, Function2<? super Order2, ? super SdkError, Unit> callback) {
        Intrinsics.checkParameterIsNotNull(orderState, "state");
        // A state change travels as an order event of type STATE_CHANGE through the same
        // observeOrderEvents path as sendEvent; only the event built differs.
        ordersInteractor().observeOrderEvents(new OrderEventInfo(orderId, EventType.STATE_CHANGE, null, null, null, null, null, null, null, orderState, null, null, 3580, null), callback);
    }

    /**
     * Kotlin-style default-argument bridge: bit 2 of mask means the caller omitted the callback,
     * which is then forced to null. For example, mask 2 with any callback yields null and mask 0
     * keeps it. marker is ignored.
     */
    public static void sendEvent$default(OrderManager orderManager, OrderEventInfo orderEventInfo, Function2 callback, int mask, Object marker) {
        if ((mask & 2) != 0) {
            callback = null;
        }
        orderManager.sendEvent(orderEventInfo, callback);
    }

    public final void sendEvent(OrderEventInfo orderEventInfo, Function2<? super Order2, ? super SdkError, Unit> callback) {
        Intrinsics.checkParameterIsNotNull(orderEventInfo, "orderEventInfo");
        // callback may be null here, as sendEvent$default can pass.
        ordersInteractor().observeOrderEvents(orderEventInfo, callback);
    }
}
