/*
 * Turns one subscription entry into a Subscription. Its top-level dates and status are copied
 * directly, the nested subscription object fills a SubscriptionDetails, and the nested paymentInfo
 * object fills a PaymentInfo. It reads the same keys as the nested block in
 * AccountSubscriptionParser, but from a flat entry, and SubscriptionListParser applies it to each
 * array element.
 */
package o;

import org.json.JSONObject;

public class SubscriptionParser {

   public static Subscription parse( JSONObject json ) {
      if ( json == null ) {
         return null;
      }
      
      Subscription sb = new Subscription();
      
      JSONObject paymentInfo = json.optJSONObject("paymentInfo");
      
      JSONObject subscript = json.optJSONObject("subscription");

      // optString gives an empty string when a key is missing, so an absent date is stored as
      // empty text, not null.
      sb.setExpirationDate(json.optString("expirationDate"));
      sb.setSubscribeDatetime(json.optString("subscribeDatetime"));
      sb.setSubscriptionStatus(json.optString("subscriptionStatus"));

      SubscriptionDetails subscription = new SubscriptionDetails();
      PaymentInfo paymentDetails = new PaymentInfo();
      
      // Each child is read only if present; otherwise its object keeps whatever defaults its class
      // has.
      if ( subscript != null ) {
         subscription.setAcceptEnrollees(subscript.optBoolean("acceptEnrollees"));
         subscription.setCode(subscript.optString("code"));
         subscription.setLabel(subscript.optString("label"));
         subscription.setMinRedemptionInterval(subscript.optInt("minRedemptionInterval"));
         subscription.setNumberOfPeriod(subscript.optInt("numberOfPeriod"));
         subscription.setPeriodicType(subscript.optString("periodicType"));
         subscription.setPrice(subscript.optString("price"));
      }
      
      if (paymentInfo != null) {
         paymentDetails.setCcExpirationMonth(paymentInfo.optInt("ccExpirationMonth"));
         paymentDetails.setCcExpirationYear(paymentInfo.optInt("ccExpirationYear"));
         paymentDetails.setCcLastFour(paymentInfo.optString("ccLastFour"));
         paymentDetails.setCreditCardType(paymentInfo.optString("creditCardType"));
         paymentDetails.setNickname(paymentInfo.optString("nickname"));
         paymentDetails.setPaymentMethodType(paymentInfo.optString("paymentMethodType"));
         paymentDetails.setPaymentTokenType(paymentInfo.optString("paymentTokenType"));
         paymentDetails.setSavedCardCode(paymentInfo.optString("savedCardCode"));
         paymentDetails.setTokenLastFour(paymentInfo.optString("tokenLastFour"));
      }
      
      // Both objects are attached regardless of which children existed.
      sb.setPaymentInfo(paymentDetails);
      
      sb.setSubscription(subscription);

      return sb;
   }
}
