/*
 * Thin layer that forwards each order call unchanged to RemoteOrdersRepository after Kotlin null
 * checks on the non-callback arguments. Callbacks are handed on without a check, and the class
 * keeps no state of its own.
 */
package o;

import kotlin.jvm.functions.Function2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class RemoteOrdersOperation {
    private final RemoteOrdersRepository repository;

    public RemoteOrdersOperation(RemoteOrdersRepository remoteOrdersRepository) {
        Intrinsics.checkNotNullParameter(remoteOrdersRepository, "remoteOrdersRepository");
        this.repository = remoteOrdersRepository;
    }

    /**
     * The only method here with no null check of its own; the callback goes straight to the
     * repository.
     */
    public final void observeOrders(Function2<? super List<Order2>, ? super SdkError, Unit> callback) {
        repository.observeOrders(callback);
    }

    public final void createOrder(CreateOrderInfo createOrderInfo, Function2<? super Order2, ? super SdkError, Unit> callback) {
        Intrinsics.checkNotNullParameter(createOrderInfo, "createOrderInfo");
        repository.createOrder(createOrderInfo, callback);
    }

    public final void observeOrderEvents(OrderEventInfo orderEventInfo, Function2<? super Order2, ? super SdkError, Unit> callback) {
        Intrinsics.checkNotNullParameter(orderEventInfo, "orderEventInfo");
        repository.observeOrderEvents(orderEventInfo, callback);
    }

    /**
     * The token must be non-null; an empty string passes the check and is forwarded.
     */
    public final void registerToken(String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        repository.registerToken(token);
    }
}
