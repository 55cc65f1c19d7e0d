/*
 * Serializes a PaymentSource to JSON by testing its runtime type and handing it to the serializer
 * for stored, card, saved-card or external payment methods.
 */
package o;

import org.json.JSONException;
import org.json.JSONObject;

public class BaselineJsonWriter {
   public static JSONObject toJson(PaymentSource source) throws JSONException {
      JSONObject object = new JSONObject();
      // The tests run in this order, so a source matching several types uses the first match. A
      // null source, or one of none of these types, yields an empty JSONObject.
      if(source instanceof StoredPaymentMethod) {
         StoredPaymentMethod storedPaymentMethod = (StoredPaymentMethod)source;
         object = PaymentMethodJson.toJson(storedPaymentMethod);
      } else if(source instanceof PaymentCard) {
         PaymentCard paymentCard = (PaymentCard)source;
         object = PaymentCardSerializer.serialize(paymentCard);
      } else if(source instanceof SavedCard) {
         SavedCard savedCard = (SavedCard)source;
         object = SavedCardJson.toJson(savedCard);
      } else if(source instanceof ExternalPaymentMethod) {
         ExternalPaymentMethod externalPaymentMethod = (ExternalPaymentMethod)source;
         object = PaymentMethodSerializer.serialize(externalPaymentMethod);
      }

      return object;
   }
}
