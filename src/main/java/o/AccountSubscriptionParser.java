/*
 * Turns a JSON reply into an AccountSubscription. The top-level result string is copied first. The
 * nested accountSubscriptionInfo object is then unpacked into an AccountSubscriptionInfo holding
 * its dates and status, plus a SubscriptionDetails and a PaymentInfo built from its subscription
 * and paymentInfo children. Missing keys never throw, because org.json's opt getters fall back to
 * an empty string, zero or false.
 */
package o;

import java.io.Serializable;

import org.json.JSONObject;

public class AccountSubscriptionParser  implements Serializable {

   public static AccountSubscription parse( JSONObject json ) {
      // A null input yields null rather than an empty object, so callers must check the result
      // before use.
      if ( json == null ) {
         return null;
      }
      
      AccountSubscription accountSub = new AccountSubscription();

      accountSub.setResult(json.optString("result"));
      
      JSONObject accountSubscriptionInfo = json.optJSONObject("accountSubscriptionInfo");
      // Both children are looked up only when the parent exists, so a reply without
      // accountSubscriptionInfo reaches none of the nested reads.
      JSONObject paymentInfo = accountSubscriptionInfo != null ? accountSubscriptionInfo.optJSONObject("paymentInfo") : null;
      JSONObject subscript = accountSubscriptionInfo != null ? accountSubscriptionInfo.optJSONObject("subscription") : null;

      // Created unconditionally: even with no accountSubscriptionInfo key the result carries an
      // info object, but its dates, status, payment and subscription fields stay unset.
      AccountSubscriptionInfo accountSubInfo = new AccountSubscriptionInfo();

      if ( accountSubscriptionInfo != null ) {
         accountSubInfo.setExpirationDate(accountSubscriptionInfo.optString("expirationDate"));
         accountSubInfo.setSubscribeDatetime(accountSubscriptionInfo.optString("subscribeDatetime"));
         accountSubInfo.setSubscriptionStatus(accountSubscriptionInfo.optString("subscriptionStatus"));
         
         SubscriptionDetails subscription = new SubscriptionDetails();
         PaymentInfo paymentDetails = new PaymentInfo();
         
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
         
         // Attached even when the paymentInfo or subscription child was absent, so in that case
         // the caller gets objects whose fields were never filled.
         accountSubInfo.setPaymentInfo(paymentDetails);

         accountSubInfo.setSubscription(subscription);
      }
      
      accountSub.setAccountSubscriptionInfo(accountSubInfo);
      
      return accountSub;
   }
}
