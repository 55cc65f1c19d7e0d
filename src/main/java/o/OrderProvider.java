package o;

import java.util.List;

/**
 * Supplies the current orders and sends parsed messages, with the result reported through the
 * callback.
 */
public interface OrderProvider {
   List<Order> getOrders();

   void send(ParsedMessage message, afh<? super ErrorResponse3, acl> callback);
}
