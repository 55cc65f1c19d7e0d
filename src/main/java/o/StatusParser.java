package o;

import org.json.JSONObject;

public class StatusParser {
   public static Status parse(JSONObject object) {
      Status status;
      // Null in gives null out. Otherwise the whole object is parsed as the item.
      if(object == null) {
         status = null;
      } else {
         status = new Status();
         status.setItem(ItemParser3.parse(object));
      }

      return status;
   }
}
