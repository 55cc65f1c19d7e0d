/*
 * Exposes one getter that hands a DeliveryResponse to its callers.
 */
package o;

public interface DeliveryResponseProvider {
   DeliveryResponse getResponse();
}
