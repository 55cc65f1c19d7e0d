/*
 * Converts a Perk to and from JSON with code and label fields; parsing returns null for a null
 * object.
 */
package o;

import org.json.JSONException;
import org.json.JSONObject;

public class PerkParser {
   public static Perk parse(JSONObject object) {
      Perk perk;
      if(object == null) {
         perk = null;
      } else {
         perk = new Perk();
         perk.setCode(JsonValues.getLong(object, "code"));
         String label = JsonValues.getString(object, "label");
         perk.setLabel(label);
      }

      return perk;
   }

   public static JSONObject toJson(Perk perk) throws JSONException {
      JSONObject object = new JSONObject();
      // A null code is rejected with JSONException. A null label is simply left out, since putOpt
      // skips null values.
      if(perk.getCode() == null) {
         throw new JSONException("Perk.code may not be null");
      } else {
         object.putOpt("code", perk.getCode());
         String label = perk.getLabel();
         object.putOpt("label", label);
         return object;
      }
   }
}
