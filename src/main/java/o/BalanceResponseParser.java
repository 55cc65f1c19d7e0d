/*
 * Copies the success, balance, from_gc, from_user and error fields of a JSON object into a new
 * Ingredient; absent keys become false or an empty string.
 */
package o;

import org.json.JSONObject;

public class BalanceResponseParser {
	
	
	/**
	 * Method to parse a balance response.
	 */
	
	public static Ingredient parse(JSONObject jo) {		
		Ingredient br = new Ingredient();
		

			br.setSuccess(jo.optBoolean("success"));
			br.setBalance(jo.optString("balance"));
			br.setFromGc(jo.optString("from_gc"));
			br.setFromUser(jo.optString("from_user"));
			br.setError(jo.optString("error"));
		
		return br;
		
	}

}
