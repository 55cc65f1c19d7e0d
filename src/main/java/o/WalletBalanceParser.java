/*
 * Builds a WalletBalance from walletCode, accrued and redeemed, swallowing any exception and
 * returning the item with whatever fields were set before it.
 */
package o;

import org.json.JSONObject;

public class WalletBalanceParser {

	public static WalletBalance parse(JSONObject json){

		WalletBalance balanceItem = new WalletBalance();
		try {
			balanceItem.setWalletCode(JsonUtils.getLong(json, "walletCode"));
			balanceItem.setAccrued(JsonUtils.getString(json, "accrued"));	
			balanceItem.setRedeemed(JsonUtils.getString(json, "redeemed"));	
		} catch (Exception ex) {
		}		
		
		return balanceItem;
	}
}
