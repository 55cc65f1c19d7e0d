/*
 * Wraps the item that ItemParser3 reads from the same JSON object in a new MenuItem, or returns
 * null for a null object.
 */
package o;

import org.json.JSONObject;

public class StatusParser {
   public static MenuItem parse(JSONObject object) {
      MenuItem status;
      if(object == null) {
         status = null;
      } else {
         status = new MenuItem();
         status.setItem(ItemParser3.parse(object));
      }

      return status;
   }
}
