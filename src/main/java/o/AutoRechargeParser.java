/*
 * Builds auto-recharge settings from a JSON object. The enabled flag, threshold and minimum and
 * maximum amounts are copied across, and each entry of the cardTypes array is turned into a
 * CodeLabel by CodeLabelParser and stored as a list.
 */
package o;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AutoRechargeParser {
   public static AutoRechargeSettings parse(JSONObject object) throws JSONException {
      AutoRechargeSettings settings = new AutoRechargeSettings();
      // getBoolean throws JSONException when autoRechargeEnabled is absent or not a boolean, so
      // the whole parse fails.
      Boolean enabled = Boolean.valueOf(object.getBoolean("autoRechargeEnabled"));
      settings.setAutoRechargeEnabled(enabled);
      Double threshold = JsonValues.getDouble(object, "autoRechargeThreshold");
      settings.setAutoRechargeThreshold(threshold);
      Double minAmount = JsonValues.getDouble(object, "rechargeMinAmount");
      settings.setRechargeMinAmount(minAmount);
      Double maxAmount = JsonValues.getDouble(object, "rechargeMaxAmount");
      settings.setRechargeMaxAmount(maxAmount);
      // getJSONArray also throws JSONException when cardTypes is absent or not an array, unlike
      // the optJSONArray lookups used by other parsers.
      JSONArray cardTypeArray = object.getJSONArray("cardTypes");
      if(cardTypeArray != null) {
         ArrayList<CodeLabel> cardTypes = new ArrayList<>();

         for(int i = 0; i < cardTypeArray.length(); ++i) {
            JSONObject cardTypeObject = cardTypeArray.getJSONObject(i);
            CodeLabel cardType = CodeLabelParser.parse(cardTypeObject);
            cardTypes.add(cardType);
         }

         settings.setCardTypes(cardTypes);
      }

      return settings;
   }
}
