/*
 * Builds a MemberAccount from JSON out of several parts: scalar account and tier fields, customer
 * fields through CustomerMapper, a primary card and optional additional cards through
 * CardNumberParser, and balances through WalletParser. Card lists and balance lists follow one
 * pattern: a missing array leaves the property unset, and each entry of a present array becomes
 * one list element in the same order.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PaymentCardParser {
  /**
   * Builds a MemberAccount from JSON and returns null for null input. JSONException can come out of
   * WalletParser while it reads an "expirations" list.
   */
  public static MemberAccount parse(JSONObject object) throws JSONException {
    if (object == null) {
      return null;
    }

    MemberAccount card = new MemberAccount();
    card.setUsername(JsonValues.getString(object, "username"));
    card.setAccountId(JsonValues.getString(object, "accountId"));
    // optBoolean reads a missing isRegistered as false.
    card.setRegistered(object.optBoolean("isRegistered"));
    card.setCardTemplateCode(JsonValues.getLong(object, "cardTemplateCode"));
    card.setCardTemplateLabel(JsonValues.getString(object, "cardTemplateLabel"));
    card.setTierCode(JsonValues.getLong(object, "tierCode"));
    card.setTierLabel(JsonValues.getString(object, "tierLabel"));
    card.setFields(CustomerMapper.fromJson(object.optJSONObject("fields")));
    card.setPrimaryCard(CardNumberParser.parse(object.optJSONObject("primaryCard")));

    // additional cards
    JSONArray additionalCards = object.optJSONArray("additionalCards");
    if (additionalCards != null) {
      List<CardNumber> additionalCardsList = new ArrayList<>();
      card.setAdditionalCards(additionalCardsList);

      for (int i = 0; i < additionalCards.length(); i++) {
        // A non-object entry gives null from optJSONObject and therefore a null CardNumber, so
        // list positions line up with the JSON array.
        CardNumber number = CardNumberParser.parse(additionalCards.optJSONObject(i));
        additionalCardsList.add(number);
      }
    }

    // A missing storedValueBalance or chargeBalance gives null from optJSONObject, so WalletParser
    // returns null for that balance.
    card.setStoredValueBalance(WalletParser.parse(object.optJSONObject("storedValueBalance")));
    card.setChargeBalance(WalletParser.parse(object.optJSONObject("chargeBalance")));

    JSONArray rewardBalances = object.optJSONArray("rewardBalances");
    if (rewardBalances != null) {
      List<Wallet> rewardWallets = new ArrayList<>();
      card.setRewardBalances(rewardWallets);
      for (int i = 0; i < rewardBalances.length(); i++) {
        // As with cards, a non-object entry becomes a null Wallet in the list.
        Wallet wallet = WalletParser.parse(rewardBalances.optJSONObject(i));
        rewardWallets.add(wallet);
      }
    }

    // Point balances are parsed the same way as reward balances; the local name rewardWallets is
    // reused here but holds the point balance wallets.
    JSONArray pointBalances = object.optJSONArray("pointBalances");
    if (pointBalances != null) {
      List<Wallet> rewardWallets = new ArrayList<>();
      card.setPointBalances(rewardWallets);
      for (int i = 0; i < pointBalances.length(); i++) {
        Wallet wallet = WalletParser.parse(pointBalances.optJSONObject(i));
        rewardWallets.add(wallet);
      }
    }

    return card;
  }
}
