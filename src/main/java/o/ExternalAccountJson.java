/*
 * Converts ExternalAccount objects to and from org.json objects over the same five keys:
 * integration, accountCode, accessToken, appIdentifier and integrationDetail. parse maps null
 * input to null and reads each key as a string through JsonValues, while toJson requires a
 * non-null integration and writes only the fields that are set.
 */
package o;

import static o.JsonValues.getString;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Helpers for Integrations
 */
public class ExternalAccountJson {

    /**
     * Parse JSON object to an External Account object
     * @param json ExternalAccount JSON
     * @return External Account object
     */
    public static ExternalAccount parse(JSONObject json) {

        if (json == null) {
            return null;
        }

        ExternalAccount externalAccount
                = new ExternalAccount();

        externalAccount.setIntegration(getString(json,
                "integration"));
        externalAccount.setAccountCode(getString(json,
                "accountCode"));
        externalAccount.setAccessToken(getString(json,
                "accessToken"));

        externalAccount.setAppIdentifier(getString(json,
                "appIdentifier"));
        externalAccount.setIntegrationDetail(getString(json,
                "integrationDetail"));
        return externalAccount;
    }

    public static JSONObject toJson(ExternalAccount externalAccount) throws JSONException {
        JSONObject json = new JSONObject();

        // Checked before anything is written, so a missing integration fails the whole call with
        // JSONException instead of producing an object without that key.
        if (externalAccount.getIntegration() == null) {
            throw new JSONException("ExternalAccount.integration may not be null");
        }

        // putOpt drops null values, so unset optional fields are left out rather than written as
        // JSON null.
        json.putOpt("integration", externalAccount.getIntegration());
        json.putOpt("accountCode", externalAccount.getAccountCode());
        json.putOpt("accessToken", externalAccount.getAccessToken());
        json.putOpt("appIdentifier", externalAccount.getAppIdentifier());
        json.putOpt("integrationDetail", externalAccount.getIntegrationDetail());

        return json;
    }
}
