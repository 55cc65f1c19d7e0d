/*
 * Turns the "accounts" array of a JSON object into a list of OrderDetails, one per array element,
 * in array order. The list is empty when "accounts" is absent or is not an array. Amount and
 * expiration details are filled by AmountExpirationParser.parse.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AccountListParser {
    public static List<OrderDetails> parseAccounts(JSONObject data) {
        List<OrderDetails> savedAccountList = new ArrayList<>();
        JSONArray accountsJsonArray = data.optJSONArray("accounts");
        if (accountsJsonArray == null) {
            return savedAccountList;
        }
        for (int index = 0; index < accountsJsonArray.length(); index++) {
            JSONObject account = accountsJsonArray.optJSONObject(index);
            OrderDetails savedAccount = new OrderDetails();
            // The opt getters fall back to defaults (0, empty string, false) when a key is absent,
            // so an entry with missing keys still yields an object.
            savedAccount.setAccountId(account.optLong("accountid"));
            savedAccount.setAccountType(account.optString("accounttype"));
            savedAccount.setDetails(AmountExpirationParser.parse(account));
            savedAccount.setCardSuffix(account.optString("cardsuffix"));
            savedAccount.setCardType(account.optString("cardtype"));
            savedAccount.setDescription(account.optString("description"));
            savedAccount.setExpiration(account.optString("expiration"));
            savedAccount.setRemovable(account.optBoolean("removable"));
            savedAccountList.add(savedAccount);
        }
        return savedAccountList;
    }
}
