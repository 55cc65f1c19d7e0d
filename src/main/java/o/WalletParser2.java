/*
 * Builds a TransactionSource from the "walletInfo" array, parsed by WalletItemParser, and the
 * "transactions" array, parsed by TransactionJsonMapper.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class WalletParser2 {
	public static TransactionSource parse(JSONObject obj){
		TransactionSource wallet = new TransactionSource();
		// getJSONArray throws on a missing key and the exception is swallowed. A missing
		// walletInfo leaves both lists unset, while a missing transactions leaves only the
		// transactions unset. A null obj returns an empty source.
		try {
			JSONArray walletInfoArray = obj.getJSONArray("walletInfo");
			List<WalletInfo> walletList = new ArrayList<WalletInfo>();
			for(int i=0;i<walletInfoArray.length();i++){
				JSONObject walletInfoObj = walletInfoArray.getJSONObject(i);
				 walletList.add(WalletItemParser.parse(walletInfoObj));
			}
			wallet.setWalletInfo(walletList);
			
			JSONArray transactionArray = obj.getJSONArray("transactions");
			transactionArray = obj.getJSONArray("transactions");
			List<WalletTransaction> transactionList = new ArrayList<WalletTransaction>();
			for(int i=0;i<transactionArray.length();i++){
				JSONObject transactionObj = transactionArray.getJSONObject(i);
				transactionList.add(TransactionJsonMapper.parse(transactionObj));
			}
			wallet.setTransactions(transactionList);
		} catch (Exception ex) {
			// Ignore on fail
		}
		return wallet;
	}
}
