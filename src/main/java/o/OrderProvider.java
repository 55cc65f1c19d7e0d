/*
 * Supplies the current orders and sends a parsed message, reporting back through a callback.
 */
package o;

import kotlin.Unit;

import java.util.List;

public interface OrderProvider {
   List<Order2> getOrders();

   void send(ParsedMessage message, kotlin.jvm.functions.Function1<? super SdkError, Unit> callback);
}
