/*
 * Reads one Wallet from JSON, including an optional list of expirations parsed by
 * AmountExpirationParser; PaymentCardParser calls it for single balances and for each entry of its
 * balance lists.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WalletParser {

  public static Wallet parse(JSONObject object) throws JSONException {
    if (object == null) {
      return null;
    }

    Wallet wallet = new Wallet();
    // optLong makes a missing walletCode 0.
    wallet.setWalletCode(object.optLong("walletCode"));
    wallet.setName(JsonValues.getString(object, "name"));
    wallet.setBalance(JsonValues.getBigDecimal(object, "balance"));
    wallet.setLongName(JsonValues.getString(object, "longName"));
    wallet.setImageCode(JsonValues.getString(object, "imageCode"));
    wallet.setShortName(JsonValues.getString(object, "shortName"));

    JSONArray expirations = object.optJSONArray("expirations");
    if (expirations != null) {
      List<AmountExpiration> expirationList = new ArrayList<>();
      wallet.setExpirations(expirationList);
      for (int i = 0; i < expirations.length(); i++) {
        // getJSONObject throws JSONException for a non-object entry, so one bad expiration fails
        // the whole wallet instead of leaving a null element.
        expirationList.add(AmountExpirationParser.parse(expirations.getJSONObject(i)));
      }
    }

    return wallet;
  }
}
