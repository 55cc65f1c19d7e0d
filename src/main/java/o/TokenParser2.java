/*
 * Maps a token response to a UserRecord with access and refresh tokens, type, expiry, scope,
 * username and printed card number. Null input gives null.
 */
package o;

import org.json.JSONObject;

public class TokenParser2 {

	public static UserRecord parse(JSONObject tokenObj){
		if(tokenObj==null) return null;
		
		UserRecord user = new UserRecord();
		// Every setter is called, so a missing key passes whatever JsonUtils returns for it.
		user.setAccessToken(JsonUtils.getString(tokenObj, "access_token"));
		user.setTokenType(JsonUtils.getString(tokenObj, "token_type"));
		user.setExpiresIn(JsonUtils.getLong(tokenObj, "expires_in"));
		user.setRefreshToken(JsonUtils.getString(tokenObj, "refresh_token"));
		user.setScope(JsonUtils.getString(tokenObj, "scope"));
		user.setUsername(JsonUtils.getString(tokenObj, "username"));
		user.setPrintedCardNumber(JsonUtils.getString(tokenObj, "printedCardNumber"));
		
		return user;
	}
}
