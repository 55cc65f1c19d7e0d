/*
 * Builds a WalletInfo from walletCode, name and scale. On any exception it keeps the fields set so
 * far and returns the item.
 */
package o;

import org.json.JSONObject;

public class WalletItemParser {

	public static WalletInfo parse(JSONObject json){

		WalletInfo walletItem = new WalletInfo();
		try {
			walletItem.setWalletCode(JsonUtils.getLong(json, "walletCode"));
			walletItem.setName(JsonUtils.getString(json, "name"));
			walletItem.setScale(JsonUtils.getString(json, "scale"));
		} catch (Exception ex) {
			// Ignoring on failure
		}
		return walletItem;
	}
}
