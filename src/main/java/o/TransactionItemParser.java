/*
 * Builds a TransactionItem from JSON. Scalar fields are read through JsonValues, and each element
 * of the "details" array is parsed with WalletBalanceParser. The first exception stops parsing and
 * is swallowed, so the caller always gets a non-null item that may be only partly filled.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class TransactionItemParser {
    public static TransactionItem parse(JSONObject json) {
        final TransactionItem result = new TransactionItem();

        try {
            // booleanValue unboxes the result, so a null would throw NullPointerException. That
            // exception is caught below, and none of the later fields are read.
            result.setAuthorized(JsonValues.getBoolean(json, "authorized").booleanValue());
            result.setDatetime(JsonValues.getString(json, "datetime"));
            result.setGuestType(JsonValues.getBoolean(json, "guestType").booleanValue());
            result.setOperatorId(JsonValues.getId(json, "operatorId"));
            result.setPosTransactionNumber(JsonValues.getString(json, "posTransactionNumber"));
            result.setPromotionName(JsonValues.getString(json, "promotionName"));
            result.setPxAuthCode(JsonValues.getString(json, "pxAuthCode"));
            result.setSender(JsonValues.getString(json, "sender"));
            result.setStoreCode(JsonValues.getString(json, "storeCode"));
            result.setStoreMerchant(JsonValues.getString(json, "storeMerchant"));
            result.setStoreName(JsonValues.getString(json, "storeName"));
            result.setTerminalId(JsonValues.getString(json, "terminalId"));
            result.setTransactionId(JsonValues.getId(json, "transactionId"));
            result.setTransactionType(JsonValues.getString(json, "transactionType"));

            // getJSONArray throws if "details" is absent or is not an array, in which case
            // setDetails is never called.
            final JSONArray detailsJson = json.getJSONArray("details");
            final List<WalletBalance> details = new ArrayList<>();
            // Elements are parsed in array order. A failure on any element discards the whole
            // list, including elements already parsed.
            for (int i = 0; i < detailsJson.length(); ++i) {
                details.add(WalletBalanceParser.parse(detailsJson.getJSONObject(i)));
            }
            result.setDetails(details);
        } catch (Exception err) {
            // Fields read before the failure stay set on the result.
        }

        return result;
    }
}
