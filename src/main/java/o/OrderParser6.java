/*
 * Builds a Check from JSON, or returns null for a null object. The header and totals sub-objects
 * go to TicketParser and TotalsParser, and each element of an optional items array goes through
 * ItemParser4.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderParser6 {
   public static Check parse(JSONObject object) throws JSONException {
      Check order;
      if(object == null) {
         order = null;
      } else {
         order = new Check();
         // optJSONObject gives null when header is missing or not an object, and that null is
         // handed to TicketParser as is.
         order.setHeader(TicketParser.parse(object.optJSONObject("header")));
         JSONArray itemArray = object.optJSONArray("items");
         // Without an items array, setItems is never called.
         if(itemArray != null) {
            List<OrderItem> items = new ArrayList<>();

            for(int i = 0; i < itemArray.length(); ++i) {
               JSONObject itemObject = itemArray.optJSONObject(i);
               OrderItem orderItem = ItemParser4.parse(itemObject);
               items.add(orderItem);
            }

            order.setItems(items);
         }

         order.setTotals(TotalsParser.parse(object.optJSONObject("totals")));
      }

      return order;
   }
}
