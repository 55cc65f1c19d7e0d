/*
 * Front for order work that sends each call to one of two collaborators. Reading the stored order
 * list and handling push data go to the local OrderProvider. Observing orders, creating orders,
 * watching order events and registering a token go to RemoteOrdersOperation. Results come back
 * through Kotlin callbacks that take a result and an SdkError, and the class holds no state beyond
 * the two references.
 */
package o;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class OrdersInteractor {
    private final OrderProvider localOrdersRepository;
    private final RemoteOrdersOperation remoteOrdersOperation;

    public OrdersInteractor(OrderProvider localOrdersRepository, RemoteOrdersOperation remoteOrdersOperation) {
        Intrinsics.checkNotNullParameter(localOrdersRepository, "localOrdersRepository");
        Intrinsics.checkNotNullParameter(remoteOrdersOperation, "remoteOrdersOperation");
        this.localOrdersRepository = localOrdersRepository;
        this.remoteOrdersOperation = remoteOrdersOperation;
    }

    /**
     * Returns synchronously from the local repository, with no remote call.
     */
    public final List<Order2> getOrders() {
        return localOrdersRepository.getOrders();
    }

    /**
     * The callback is forwarded without a null check.
     */
    public final void observeOrders(Function2<? super List<Order2>, ? super SdkError, Unit> callback) {
        remoteOrdersOperation.observeOrders(callback);
    }

    public final void createOrder(CreateOrderInfo createOrderInfo, Function2<? super Order2, ? super SdkError, Unit> callback) {
        Intrinsics.checkNotNullParameter(createOrderInfo, "createOrderInfo");
        remoteOrdersOperation.createOrder(createOrderInfo, callback);
    }

    public final void registerToken(String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        remoteOrdersOperation.registerToken(token);
    }

    /**
     * Push data goes to the local repository's send, not to the remote side; only pushData is
     * null-checked, and the callback is passed on as given.
     */
    public final void handlePush(ParsedMessage pushData, Function1<? super SdkError, Unit> callback) {
        Intrinsics.checkNotNullParameter(pushData, "pushData");
        localOrdersRepository.send(pushData, callback);
    }

    public final void observeOrderEvents(OrderEventInfo orderEventInfo, Function2<? super Order2, ? super SdkError, Unit> callback) {
        Intrinsics.checkNotNullParameter(orderEventInfo, "orderEventInfo");
        remoteOrdersOperation.observeOrderEvents(orderEventInfo, callback);
    }
}
