/*
 * Reads Rewards from JSON: a list of available reward balances through BalanceParser2, a base tip
 * amount, and a required check through OrderParser6.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RewardsParser {
  public static Rewards parse(JSONObject object) throws JSONException {
    if (object == null) {
      return null;
    }

    Rewards rewards = new Rewards();
    JSONArray rewardBalances = object.optJSONArray("availableRewards");
    if (rewardBalances != null) {
      List<BalanceInfo> balances = new ArrayList<>();
      for (int i = 0; i < rewardBalances.length(); i++) {
        balances.add(BalanceParser2.parse(rewardBalances.optJSONObject(i)));
      }

      rewards.setAvailableRewards(balances);
    }

    rewards.setBaseTipAmount(JsonValues.getString(object, "baseTipAmount"));
    // getJSONObject throws JSONException when "check" is missing or is not an object, so every
    // rewards payload must carry one.
    rewards.setCheck(OrderParser6.parse(object.getJSONObject("check")));
    return rewards;
  }
}
