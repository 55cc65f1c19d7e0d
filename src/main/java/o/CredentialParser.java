/*
 * Builds a Credential with its subject parsed from credentialSubject; any exception there, such as
 * a missing key, leaves the subject unset but still returns the Credential.
 */
package o;

import org.json.JSONObject;

public class CredentialParser {

    public static Credential parse(JSONObject json) {

        Credential credential = new Credential();

        try {
            credential.setSubject(AgeRestrictionParser.parse(
                    json.getJSONObject("credentialSubject")
            ));
        }
        catch (Exception e) {}

        return credential;
    }

}
