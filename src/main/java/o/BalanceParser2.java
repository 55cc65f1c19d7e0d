/*
 * Reads one balance entry from JSON into a BalanceInfo; RewardsParser calls it for each entry of
 * its reward list.
 */
package o;

import org.json.JSONObject;

public class BalanceParser2 {
  public static BalanceInfo parse(JSONObject object) {
    if (object == null) {
      return null;
    }

    BalanceInfo balanceInfo = new BalanceInfo();
    balanceInfo.setWalletCode(JsonValues.getLong(object, "walletCode"));
    balanceInfo.setName(JsonValues.getString(object, "name"));
    balanceInfo.setBalance(JsonValues.getDouble(object, "balance"));
    balanceInfo.setShortName(JsonValues.getString(object, "shortName"));
    balanceInfo.setGiftable(JsonValues.getBoolean(object, "giftable"));
    // The setter runs only when the key yields a non-null value, so otherwise the BalanceInfo
    // keeps the default it was built with.
    if (JsonValues.getDouble(object, "additionalExpiringBalance") != null) {
      balanceInfo.setAdditionalExpiringBalance(JsonValues.getDouble(object, "additionalExpiringBalance"));
    }
    return balanceInfo;
  }
}
