// Stand-in for the curbside SDK's remote orders interface (the SDK is not served): the calls that its order
// repository makes on the server, as RemoteOrdersOperation hands them on.
package o;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface RemoteOrdersRepository {
    void observeOrders(Function2<? super List<Order2>, ? super SdkError, Unit> callback);

    void createOrder(CreateOrderInfo createOrderInfo, Function2<? super Order2, ? super SdkError, Unit> callback);

    void observeOrderEvents(OrderEventInfo orderEventInfo, Function2<? super Order2, ? super SdkError, Unit> callback);

    void registerToken(String token);
}
