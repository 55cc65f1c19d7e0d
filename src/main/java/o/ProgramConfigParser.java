/*
 * Turns a program configuration JSON object into a ProgramConfig: scalar fields come from
 * JsonValues, and each array is mapped element by element through its own parser into a list. The
 * context and clientOfferSource arguments are only passed on to item parsing.
 */
package o;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ProgramConfigParser {

    
    public static ProgramConfig parse(JSONObject programConfigJson, Context context, String clientOfferSource) {
        ProgramConfig result = new ProgramConfig();

        // programType
        result.setProgramType(JsonValues.getString(programConfigJson, "programType"));
        // label
        result.setLabel(JsonValues.getString(programConfigJson, "label"));

        JSONArray jsonArray = programConfigJson.optJSONArray("itemConfigs");
        List<ItemConfig> itemConfigList = new ArrayList<>();
        // A missing, non-array or empty itemConfigs gives an empty list, and the same holds for
        // each block below, so the list setters always receive a non-null list.
        if (jsonArray != null && jsonArray.length() > 0) {
            for (int i = 0; i < jsonArray.length(); i++) {
                // optJSONObject returns null for an element that is not a JSON object, and that
                // null is handed to the parser as is.
                ItemConfig itemParser = ItemParser5.parse(jsonArray.optJSONObject(i), context, clientOfferSource);
                // Elements keep their array order, and whatever the parser returns is added
                // without filtering.
                itemConfigList.add(itemParser);
            }
        }
        result.setItemConfigs(itemConfigList);

        jsonArray = programConfigJson.optJSONArray("paymentMethodTypes");
        List<CodeLabel> paymentMethodTypeList = new ArrayList<>();
        if (jsonArray != null && jsonArray.length() > 0) {
            for (int i = 0; i < jsonArray.length(); i++) {
                CodeLabel paymentMethodObj = CodeLabelParser3.parse(jsonArray.optJSONObject(i));
                paymentMethodTypeList.add(paymentMethodObj);
            }
        }
        result.setPaymentMethodTypes(paymentMethodTypeList);

        jsonArray = programConfigJson.optJSONArray("paymentMethodTypes");
        List<LabeledPrice> labeledPriceList = new ArrayList<>();
        if (jsonArray != null && jsonArray.length() > 0) {
            for (int i = 0; i < jsonArray.length(); i++) {
                LabeledPrice labeledPriceObj = LabeledPriceParser.parse(jsonArray.optJSONObject(i));
                labeledPriceList.add(labeledPriceObj);
            }
        }
        result.setLabeledPrices(labeledPriceList);

        jsonArray = programConfigJson.optJSONArray("cardTypes");
        List<CodeLabel> cardTypeList = new ArrayList<>();
        if (jsonArray != null && jsonArray.length() > 0) {
            for (int i = 0; i < jsonArray.length(); i++) {
                CodeLabel cardTypeObj = CodeLabelParser.parse(jsonArray.optJSONObject(i));
                cardTypeList.add(cardTypeObj);
            }
        }
        result.setCardTypes(cardTypeList);

        return result;
    }

}
