/*
 * Parses a reply holding a result string and an array of subscriptions, handing each element to
 * SubscriptionParser and keeping array order.
 */
package o;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SubscriptionListParser {

   public static SubscriptionResponse parse( JSONObject json ) throws JSONException {
      if ( json == null ) {
         return null;
      }
      
      SubscriptionResponse subList = new SubscriptionResponse();
      
      subList.setResult(json.optString("result"));
      
      JSONArray subArray = json.optJSONArray("subscriptions");
      
      // Without the subscriptions key the list is never set, while an empty array gives an empty
      // list.
      if ( subArray != null ) {
         ArrayList<Subscription> subList2 = new ArrayList<Subscription>();
         
         for ( int i = 0; i < subArray.length(); i++ ) {
            // getJSONObject throws JSONException for a non-object element, which is why parse
            // declares it.
            subList2.add(SubscriptionParser.parse(subArray.getJSONObject(i)));
         }
         
         subList.setSubscriptions(subList2);
      }
      
      return subList;
   }
}
