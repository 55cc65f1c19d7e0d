/*
 * Builds a UserInfo from the nested "balance" object of a response; if that object is absent, the
 * UserInfo is returned without any setter being called.
 */
package o;

import org.json.JSONObject;

public class BalanceParser {

    public static UserInfo parse(JSONObject jsonObject) {
        UserInfo userInfo = new UserInfo();

        JSONObject object = jsonObject.optJSONObject("balance");
        if (object != null) {
            userInfo.setBalance(object.optString("balance"));
            userInfo.setMessage(object.optString("message"));
            userInfo.setSuccess(object.optBoolean("success"));
        }

        return userInfo;
    }
}
