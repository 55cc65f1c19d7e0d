/*
 * Builds an AccountResponse from a JSON object, copying its string fields through JsonValues and
 * collecting errorList into a list of strings.
 */
package o;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AccountResponseParser {

    
    public static AccountResponse parse(JSONObject jsonObject) throws JSONException {
        // A null object gives a null response, not an empty one.
        if (jsonObject == null) {
            return null;
        }
        AccountResponse accountResponse = new AccountResponse();

        accountResponse.setResult(JsonValues.getString(jsonObject, "result"));
        accountResponse.setEmail(JsonValues.getString(jsonObject, "email"));
        accountResponse.setErrorCode(JsonValues.getString(jsonObject, "errorCode"));
        accountResponse.setErrorMessage(JsonValues.getString(jsonObject, "errorMessage"));

        JSONArray jsonArray = jsonObject.optJSONArray("errorList");
        // A missing or non-array errorList becomes an empty list, so the response never holds a
        // null list.
        if (jsonArray == null) {
            jsonArray = new JSONArray();
        }
        ArrayList<String> errorList = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            errorList.add(jsonArray.getString(i));
        }
        accountResponse.setErrorList(errorList);

        accountResponse.setPasswordHintQuestion(JsonValues.getString(jsonObject, "passwordHintQuestion"));

        return accountResponse;
    }

}
