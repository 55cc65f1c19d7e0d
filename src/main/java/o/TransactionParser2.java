/*
 * Maps a transaction reply into a TransactionResponse. The numeric status is always copied. If a
 * transaction object is present, its token, timestamps, outcome and messages go into
 * TransactionDetails, along with a PaymentMethod built from its required payment_method child.
 * Unlike the other fields, payment_method is read with getJSONObject, so its absence or a
 * non-object value aborts the whole parse with JSONException instead of defaulting.
 */
package o;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class TransactionParser2  implements Serializable{
    
   /**
    * Fixed serialization version for this class; changing it makes previously serialized instances
    * fail to deserialize.
    */
   private static final long serialVersionUID = 8879651335542544520L;

   public static TransactionResponse parse( JSONObject json ) throws JSONException {
      if ( json == null ) {
         return null;
      }
      
      TransactionResponse response = new TransactionResponse();
      
      // optInt yields 0 when status is missing or not numeric, so a zero status cannot be told
      // apart from an absent one.
      response.setStatus(json.optInt("status"));
      
      JSONObject transactionObj = json.optJSONObject("transaction");
      
      // With no transaction object, the response is returned with only its status set.
      if ( transactionObj != null ) {
         TransactionDetails transaction = new TransactionDetails();
         
         transaction.setToken(transactionObj.optString("token"));
         transaction.setCreatedAt(transactionObj.optString("created_at"));
         transaction.setUpdatedAt(transactionObj.optString("updated_at"));
         transaction.setSucceeded(transactionObj.optBoolean("succeeded"));
         transaction.setTransactionType(transactionObj.optString("transaction_type"));
         transactionObj.optBoolean("retained");
         transaction.setMessage(transactionObj.optString("message"));
         transaction.setMessageKey(transactionObj.optString("message_key"));
         
         PaymentMethod payMethod = new PaymentMethod();
         // Required lookup: a transaction lacking payment_method throws here, and the partly built
         // transaction is never attached to the response.
         JSONObject  paymethodObj = transactionObj.getJSONObject("payment_method");
         payMethod.setToken(paymethodObj.optString("token"));
         payMethod.setAccountId(paymethodObj.optString(""));
         payMethod.setAccountKey(paymethodObj.optString(""));
         payMethod.setStorageState(paymethodObj.optString("storage_state"));
         payMethod.setEmail(paymethodObj.optString("email"));
         payMethod.setCreatedAt(paymethodObj.optString("created_at"));
         payMethod.setUpdatedAt(paymethodObj.optString("updated_at"));
         payMethod.setPaymentMethodType(paymethodObj.optString("payment_method_type"));
         payMethod.setFirstName(paymethodObj.optString("first_name"));
         payMethod.setLastName(paymethodObj.optString("last_name"));
         payMethod.setFullName(paymethodObj.optString("full_name"));
         payMethod.setCardType(paymethodObj.optString("card_type"));
         payMethod.setLastFourDigits(paymethodObj.optString("last_four_digits"));
         payMethod.setFirstSixDigits(paymethodObj.optString("first_six_digits"));
         // The expiration month and year come from the keys month and year, and optInt gives 0 for
         // either when it is absent.
         payMethod.setExpirationMonth(paymethodObj.optInt("month"));
         payMethod.setExpirationYear(paymethodObj.optInt("year"));
         payMethod.setAddress1(paymethodObj.optString("address1"));
         payMethod.setAddress2(paymethodObj.optString("address2"));
         payMethod.setCity(paymethodObj.optString("city"));
         payMethod.setState(paymethodObj.optString("state"));
         payMethod.setZip(paymethodObj.optString("zip"));
         payMethod.setCountry(paymethodObj.optString("country"));
         payMethod.setPhoneNumber(paymethodObj.optString("phone_number"));
         // optBoolean returns false when the flag is missing, so absence reads as not eligible.
         payMethod.setEligibleForCardUpdater(paymethodObj.optBoolean("eligible_for_card_updater"));
         payMethod.setShippingAddress1(paymethodObj.optString("shipping_address1"));
         payMethod.setShippingAddress2(paymethodObj.optString("shipping_address2"));
         payMethod.setShippingCity(paymethodObj.optString("shipping_city"));
         payMethod.setShippingState(paymethodObj.optString("shipping_state"));
         payMethod.setShippingZip(paymethodObj.optString("shipping_zip"));
         payMethod.setShippingCountry(paymethodObj.optString("shipping_country"));
         payMethod.setShippingPhoneNumber(paymethodObj.optString("shipping_phone_number"));
         payMethod.setCompany(paymethodObj.optString("company"));
         payMethod.setVerificationValue(paymethodObj.optString("verification_value"));
         payMethod.setNumber(paymethodObj.optString("number"));
         payMethod.setFingerprint(paymethodObj.optString("fingerprint"));
         
         // The transaction is attached to the response only after every payment-method field has
         // been read.
         transaction.setPaymentMethod(payMethod);
         
         response.setTransaction(transaction);
      }
      return response;
   }
}
