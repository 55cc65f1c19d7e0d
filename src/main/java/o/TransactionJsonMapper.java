/*
 * Builds a WalletTransaction from one JSON object, copying each element of its "entries" array
 * into a TransactionEntry.
 */
package o;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/** Reads one wallet transaction; the keys are the names its adapter reads. */
public class TransactionJsonMapper {
    public static WalletTransaction parse(JSONObject json) {
        WalletTransaction transaction = new WalletTransaction();
        transaction.title = JsonUtils.optString(json, "title");
        transaction.dateTime = JsonUtils.optString(json, "dateTime");
        // The list is made before the array is read, so a missing or non-array "entries" leaves it
        // empty rather than null.
        transaction.entries = new ArrayList<>();
        JSONArray entries = json.optJSONArray("entries");
        for (int i = 0; entries != null && i < entries.length(); i++) {
            JSONObject item = entries.optJSONObject(i);
            TransactionEntry entry = new TransactionEntry();
            entry.itemId = JsonUtils.optLong(item, "itemId");
            // A missing amount key reads as the string "0". For example, an entry with only
            // positiveAmount "5" gets negativeAmount "0".
            entry.positiveAmount = item.optString("positiveAmount", "0");
            entry.negativeAmount = item.optString("negativeAmount", "0");
            transaction.entries.add(entry);
        }
        return transaction;
    }
}
