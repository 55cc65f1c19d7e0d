package app;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads the "completed" receipts of a receipts response, each under the date and payment code
 * keys that the receipt screen passes on.
 */
public final class ReceiptParser {

    public static List<ReceiptItem> parse(JSONObject response) {
        List<ReceiptItem> items = new ArrayList<>();
        JSONArray completed = response.optJSONArray("completed");
        for (int i = 0; completed != null && i < completed.length(); i++) {
            JSONObject receipt = completed.optJSONObject(i);
            if (receipt != null) {
                items.add(new ReceiptItem(receipt.optString("date"), receipt.optString("mobilePaymentCode")));
            }
        }
        return items;
    }
}
