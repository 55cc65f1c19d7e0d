/*
 * Maps the snake_case keys access_token, expires_in and token_type onto an AccessToken, reading
 * expires_in as an integer.
 */
package o;

import org.json.JSONObject;

public class TokenParser {
  public static AccessToken parse(JSONObject json) {
    AccessToken token = new AccessToken();
    token.setAccessToken(JsonValues.getString(json, "access_token"));
    token.setExpiresIn(JsonValues.getInteger(json, "expires_in"));
    token.setTokenType(JsonValues.getString(json, "token_type"));
    return token;
  }
}
