/*
 * Turns the "billingschemes" array of a JSON object into a list of ContentBundle objects in array
 * order, empty when the array is absent; missing scalar keys fall back to org.json defaults (0,
 * false, empty string).
 */
package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class BillingSchemeParser {
    public static List<ContentBundle> parse(JSONObject jSONObject) {
        ArrayList arrayList = new ArrayList();
        JSONArray optJSONArray = jSONObject.optJSONArray("billingschemes");
        if (optJSONArray != null) {
            for (int i = 0; i < optJSONArray.length(); i++) {
                JSONObject optJSONObject = optJSONArray.optJSONObject(i);
                ContentBundle contentBundle = new ContentBundle();
                // isNull is true for a missing key and for JSON null alike, so the sub-parser is
                // then skipped.
                if (!optJSONObject.isNull("accounts")) {
                    contentBundle.setAccounts(AccountListParser.parseAccounts(optJSONObject));
                }
                contentBundle.setCanCheckBalance(optJSONObject.optBoolean("cancheckbalance"));
                if (!optJSONObject.isNull("fields")) {
                    contentBundle.setFields(FieldParser.parse(optJSONObject));
                }
                contentBundle.setId(optJSONObject.optLong("id"));
                contentBundle.setName(optJSONObject.optString("name"));
                contentBundle.setSupportsFullAddressCollection(optJSONObject.optString("supportsfulladdresscollection"));
                contentBundle.setType(optJSONObject.optString("type"));
                if (!optJSONObject.isNull("accounts")) {
                    // A second parseAccounts call on the same element fills accountList separately
                    // from accounts.
                    contentBundle.setAccountList(AccountListParser.parseAccounts(optJSONObject));
                }
                arrayList.add(contentBundle);
            }
        }
        return arrayList;
    }
}
